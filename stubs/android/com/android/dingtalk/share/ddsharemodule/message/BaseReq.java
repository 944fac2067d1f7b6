/*
 * Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry
 * serves. A request sent to the DingTalk app.
 */
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseReq {

    /** The lowest DingTalk API level that handles this request. */
    public abstract int getSupportVersion();
}
