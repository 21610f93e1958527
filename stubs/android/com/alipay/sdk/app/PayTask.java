// Stand-in for the Alipay SDK (com.alipay.sdk.app) PayTask: paying needs the Alipay app and its
// servers, which this build has neither of. payV2 pays nothing and answers resultStatus 6001
// (the user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
