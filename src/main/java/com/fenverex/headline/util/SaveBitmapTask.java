/*
 * Creates a gallery entry first, then writes the compressed bitmap into it; every step that can
 * fail leaves saved false, so one toast always reports the outcome.
 */
package com.fenverex.headline.util;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * Writes a bitmap into the gallery as a JPEG; run it off the main thread. The result is shown as a
 * toast on the activity's main thread.
 */
public class SaveBitmapTask implements Runnable {
    private final Activity activity;
    private final Bitmap bitmap;

    public SaveBitmapTask(Activity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Starts false so that a null insert uri, a null stream, a failed compress or any
        // exception all end in the failure toast.
        boolean saved = false;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "mermaid_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                // The stream is closed by try-with-resources before the toast is posted.
                try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                    saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String message = saved ? "保存成功" : "保存失败";
        // Toasts must be shown on the main thread; message never changes after it is set, so the
        // lambda can capture it.
        activity.runOnUiThread(() -> ToastUtil.INSTANCE.show(activity, message));
    }
}
