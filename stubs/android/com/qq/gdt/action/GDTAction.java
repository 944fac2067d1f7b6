/*
 * Stand-in for the Tencent GDT user-action SDK (com.qq.gdt.action), which no registry serves. It
 * reports app events to an advertising service that cannot be reached here, so it records and
 * sends nothing. Only the members the app calls.
 */
package com.qq.gdt.action;

import org.json.JSONObject;

public class GDTAction {

    public static void start() {
    }

    public static void logAction(String actionType) {
    }

    public static void logAction(String actionType, JSONObject actionParam) {
    }
}
