/*
 * Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), which no registry serves. The
 * workspace folder the recogniser reads its model from. No model ships, so the folder is only made.
 */
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public class CommonUtils {

    public static boolean copyAssetsData(Context context) {
        File dir = new File(getModelPath(context));
        return dir.isDirectory() || dir.mkdirs();
    }

    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "asr_my").getAbsolutePath();
    }
}
