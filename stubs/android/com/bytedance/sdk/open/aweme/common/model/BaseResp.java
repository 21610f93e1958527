// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme.common.model) BaseResp: the
// Douyin app's answer to a request.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    /** The user cancelled. */
    public static final int ERR_CANCEL = -2;
    public static final int ERR_OK = 0;

    public int errorCode;
    public String errorMsg;

    public boolean isSuccess() {
        return errorCode == ERR_OK;
    }

    public boolean isCancel() {
        return errorCode == ERR_CANCEL;
    }
}
