/*
 * Stand-in for the Tencent Open SDK's HttpUtils (com.tencent.open.utils), which no registry serves:
 * only the two failure types the app's HttpErrorCallback names.
 */
package com.tencent.open.utils;

public final class HttpUtils {

    public static class HttpStatusException extends Exception {
        public HttpStatusException(String message) {
            super(message);
        }
    }

    public static class NetworkUnavailableException extends Exception {
        public NetworkUnavailableException(String message) {
            super(message);
        }
    }
}
