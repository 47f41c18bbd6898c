// Stand-in for the Alipay SDK's com.alipay.sdk.app.AuthTask (a payment/auth service, not served
// here).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** No payment app is present to authorise anything, so every request comes back cancelled. */
public class AuthTask {
    public static final String RESULT_CANCELLED = "6001";

    public AuthTask(Activity activity) {
    }

    /** Result keys: resultStatus ("6001", cancelled by the user), memo and result (empty). */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_CANCELLED);
        result.put("memo", "");
        result.put("result", "");
        return result;
    }
}
