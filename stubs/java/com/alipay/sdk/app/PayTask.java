/*
 * STAND-IN for the Alipay payment SDK, which no registry here serves. Alipay is an outside billing
 * service: this stand-in pays nothing and answers every order as not paid ("6001", cancelled).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付宝不可用，未支付");
        return result;
    }
}
