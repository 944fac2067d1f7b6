/*
 * Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry
 * serves. The request to sign in with DingTalk.
 */
package com.android.dingtalk.share.ddsharemodule.message;

public class SendAuth {

    public static class Req extends BaseReq {

        public String scope;
        public String state;

        @Override
        public int getSupportVersion() {
            return 20160101;
        }
    }
}
