/*
 * Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry
 * serves. A text to share.
 */
package com.android.dingtalk.share.ddsharemodule.message;

public class DDTextMessage {

    public String mText;
}
