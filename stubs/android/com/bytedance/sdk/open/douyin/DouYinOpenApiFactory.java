// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.douyin) DouYinOpenApiFactory: Douyin
// sign-in needs the Douyin app, which this build has none of. authorize opens the request's
// callerLocalEntry activity at once with a cancelled answer; there handleIntent hands an
// Authorization.Response with errorCode BaseResp.ERR_CANCEL and no authCode to onResp.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    private static final String EXTRA_CANCELLED = "com.bytedance.sdk.open.stand_in.cancelled";
    private static final String EXTRA_STATE = "com.bytedance.sdk.open.stand_in.state";

    /** Nothing to set up: no Douyin app is reached. */
    public static boolean init(DouYinOpenConfig openConfig) {
        return true;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean authorize(Authorization.Request request) {
                if (request == null || request.callerLocalEntry == null) {
                    return false;
                }
                Intent answer = new Intent()
                        .setClassName(activity, request.callerLocalEntry)
                        .putExtra(EXTRA_CANCELLED, true)
                        .putExtra(EXTRA_STATE, request.state);
                activity.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler handler) {
                if (intent == null || !intent.getBooleanExtra(EXTRA_CANCELLED, false)) {
                    if (handler != null) {
                        handler.onErrorIntent(intent);
                    }
                    return false;
                }
                Authorization.Response response = new Authorization.Response();
                response.errorCode = BaseResp.ERR_CANCEL;
                response.errorMsg = "用户取消授权";
                response.state = intent.getStringExtra(EXTRA_STATE);
                if (handler != null) {
                    handler.onResp(response);
                }
                return true;
            }
        };
    }
}
