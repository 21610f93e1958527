// Stand-in for the Alipay SDK (com.alipay.sdk.app) OpenAuthTask: Alipay sign-in needs the Alipay
// app, which this build has none of. execute answers through the callback, on the main thread,
// with result code 6001 (the user cancelled), no return URL and an empty result Bundle (no
// auth_code).
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    public static final int OK = 9000;
    private static final int CANCELLED = 6001;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bizResult);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(CANCELLED, null, new Bundle()));
    }
}
