// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme.common.model) BaseReq: a request
// to the Douyin app.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
    /** The activity (class name) that receives the answer. */
    public String callerLocalEntry;
}
