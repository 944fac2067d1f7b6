/*
 * Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry
 * serves. The request to share a message.
 */
package com.android.dingtalk.share.ddsharemodule.message;

public class SendMessageToDD {

    public static class Req extends BaseReq {

        public DDMediaMessage mMediaMessage;

        @Override
        public int getSupportVersion() {
            return 20151201;
        }
    }
}
