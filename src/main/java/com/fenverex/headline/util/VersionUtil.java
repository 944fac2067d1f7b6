package com.fenverex.headline.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fenverex.headline.MyApplication;

import app.stats.EventTracker;

/**
 * The app's version, package and distribution channel.
 */
public class VersionUtil {

    private static PackageInfo packageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /** The versionName of the manifest, "" when it cannot be read. */
    public static String getVersionName() {
        try {
            return packageInfo(MyApplication.getInstance()).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The versionCode of the manifest as text, "" when it cannot be read. */
    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(packageInfo(context).versionCode);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The CHANNEL meta-data of the manifest. */
    public static String getChannelName() {
        return EventTracker.getChannelName();
    }
}
