// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme.authorize.model) Authorization:
// the sign-in request and its answer.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {
    public static class Request extends BaseReq {
        /** The permissions asked for, comma-separated. */
        public String scope;
        public String state;
    }

    public static class Response extends BaseResp {
        /** The code that the app's server exchanges for a token; null unless successful. */
        public String authCode;
        public String state;
        public String grantedPermissions;
    }
}
