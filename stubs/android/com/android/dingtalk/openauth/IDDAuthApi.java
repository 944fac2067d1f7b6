/*
 * Stand-in for the DingTalk open-auth SDK (com.android.dingtalk.openauth), which no registry serves:
 * starts a sign-in in the DingTalk app; true if it was started.
 */
package com.android.dingtalk.openauth;

public interface IDDAuthApi {

    boolean authLogin();
}
