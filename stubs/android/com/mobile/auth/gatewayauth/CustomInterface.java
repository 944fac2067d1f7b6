/*
 * Stand-in for the Aliyun phone-number one-key login SDK (com.mobile.auth.gatewayauth), which no
 * registry serves. Told of a tap on a view the app added to the auth page.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
