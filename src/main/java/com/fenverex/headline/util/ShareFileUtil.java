package com.fenverex.headline.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Prepares screenshot bitmaps for sharing to WeChat, DingTalk and Weibo.
 */
public class ShareFileUtil {
    private static final int DEFAULT_MAX_SIDE = 1080;
    private static final int DEFAULT_MAX_MB = 1;

    /**
     * WeChat takes a local image file only from Android 7 on.
     */
    public static boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Saves the bitmap as a PNG in the app's files folder "share" and returns its path, or null.
     */
    public static String saveImageFile(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir("share");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "share");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap downloadFile(Bitmap bitmap) {
        return downloadFile(bitmap, DEFAULT_MAX_SIDE, DEFAULT_MAX_MB);
    }

    /**
     * A copy no longer than maxSide pixels on its longer side whose JPEG stays within maxMb
     * megabytes; null when there is no bitmap.
     */
    public static Bitmap downloadFile(Bitmap bitmap, int maxSide, int maxMb) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        float scale = Math.min(1f, (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        while (true) {
            int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
            Bitmap scaled = scale < 1f ? Bitmap.createScaledBitmap(bitmap, w, h, true) : bitmap;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
            if (out.size() <= maxMb * 1024 * 1024 || w <= 1 || h <= 1) {
                return scaled;
            }
            scale *= 0.8f;
        }
    }

    /**
     * Sends the image to DingTalk as a JPEG of at most 2 MB.
     */
    public static void shareDingImage(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        DDShareUtils.sendByteImage(context, WxShareUtils.bmpToByteArray(bitmap, 2 * 1024 * 1024));
    }
}
