// Stand-in for the QQ open SDK (com.tencent.tauth) Tencent: QQ sign-in needs the QQ app and
// Tencent's servers, which this build has neither of. No session is ever valid, and login
// answers cancelled through the listener's onCancel().
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

public class Tencent {
    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return false;
    }

    /** Reports the sign-in as cancelled; returns 0 (no QQ app was opened). */
    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
        return 0;
    }

    /** Tencent's open API can't be reached without a signed-in session: answers an empty object. */
    public JSONObject request(String graphPath, Bundle params, String httpMethod) {
        return new JSONObject();
    }

    /** No QQ activity is ever started, so there is no result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
