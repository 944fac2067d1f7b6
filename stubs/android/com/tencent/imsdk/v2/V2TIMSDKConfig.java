/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves. Options for initSDK; the defaults are used.
 */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
