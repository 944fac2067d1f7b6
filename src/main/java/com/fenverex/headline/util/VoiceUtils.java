package com.fenverex.headline.util;

import android.provider.Settings;

import com.fenverex.headline.MyApplication;

import java.io.File;

/**
 * Helpers for the speech recogniser: its debug folder and the device id it is given.
 */
public class VoiceUtils {

    /** Makes the folder and its parents; true when it exists afterwards. */
    public static boolean createDir(String dirPath) {
        File dir = new File(dirPath);
        return dir.exists() || dir.mkdirs();
    }

    /** The Android id of this device, or the app's own random id where there is none. */
    public static String getDeviceId() {
        String id = Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            id = PreferenceUtils.getUUID();
        }
        return id;
    }
}
