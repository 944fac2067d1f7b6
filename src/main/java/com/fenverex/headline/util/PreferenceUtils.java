package com.fenverex.headline.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenverex.headline.MyApplication;

import java.util.UUID;

/**
 * The app's key-value settings, kept in one SharedPreferences file. getParam returns the stored
 * value in the type of the default it is given (String, Integer, Boolean, Float or Long).
 */
public class PreferenceUtils {
    private static final String FILE_NAME = "share_data";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_EXPIRE = "isExpire";
    private static final String KEY_MAIN_RECOMMEND = "mainRecommend";
    private static final String KEY_SHOW_UPDATE = "showUpdateVersion";
    private static final String KEY_SWITCH_STATUS = "switchStatus";

    private static SharedPreferences getPreferences() {
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = getPreferences();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void deleteParam(String key) {
        getPreferences().edit().remove(key).apply();
    }

    /** Whether the membership licence has expired, as the server last reported. */
    public static void setExpire(boolean expire) {
        setParam(KEY_EXPIRE, expire);
    }

    /** A random id made on first use and kept, sent as the deviceId of an anonymous user. */
    public static String getUUID() {
        String uuid = (String) getParam(KEY_UUID, "");
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            setParam(KEY_UUID, uuid);
        }
        return uuid;
    }

    /** The last recommended list, as JSON, shown while a new one loads; "" when none is kept. */
    public static String getMainRecommend(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(KEY_MAIN_RECOMMEND, "");
    }

    public static void saveMainRecommend(String json) {
        setParam(KEY_MAIN_RECOMMEND, json);
    }

    /** True when the update dialog for this version has been shown already. */
    public static boolean isShowUpdate(Context context, String version) {
        String shown = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(KEY_SHOW_UPDATE, "");
        return version != null && version.equals(shown);
    }

    public static void setShowUpdate(String version) {
        setParam(KEY_SHOW_UPDATE, version);
    }

    public static void setSwitchStatus(boolean status) {
        setParam(KEY_SWITCH_STATUS, status);
    }
}
