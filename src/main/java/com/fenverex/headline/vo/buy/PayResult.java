/*
 * Copies the resultStatus, result and memo entries out of the raw Alipay result map.
 */
package com.fenverex.headline.vo.buy;

import java.util.Map;

/**
 * The result Alipay returns: its status code, result text and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map returns early and leaves all three fields null, so callers should null-check
        // before comparing the status.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
