/*
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves (the
 * io.github.jpush:jiguang-sdk artifact that is served is JPush's server-side REST client, not the
 * device SDK). No push arrives; init gives the device a registration ID, kept across launches, and
 * getRegistrationID returns it, or "" before init. Only the members the app calls.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";

    private static final String PREFS = "jpush_registration";
    private static volatile String registrationId;

    public static void init(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("id", id).apply();
        }
        registrationId = id;
    }

    public static String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
    }
}
