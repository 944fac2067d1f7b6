package com.fenverex.headline.pathselector.utils;

import android.os.Environment;

/**
 * Paths and sort orders of the file selector.
 */
public class MConstants {
    /** The root of the shared storage, e.g. /storage/emulated/0. */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String ANDROID_DATA_PATH = ROOT_PATH + "/Android/data";
    public static final String ANDROID_OBB_PATH = ROOT_PATH + "/Android/obb";

    /** How the selector orders a folder's entries. */
    public enum SortRules {
        SORT_NAME_ASC
    }
}
