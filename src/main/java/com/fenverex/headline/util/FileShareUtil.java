package com.fenverex.headline.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * A content uri for sharing a downloaded file with another app, through the app's FileProvider.
 */
public class FileShareUtil {

    /** The uri of dir/fileName, or null when the file is missing or outside the shared paths. */
    public static Uri getShareFileUri(Context context, String dir, String fileName) {
        File file = new File(dir, fileName);
        if (!file.exists()) {
            return null;
        }
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
