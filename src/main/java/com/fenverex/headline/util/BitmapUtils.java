package com.fenverex.headline.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import java.io.OutputStream;

import app.media.ImageSaver;

/**
 * Saves pictures to the phone's gallery: a bitmap, a bundled image, or a picture from a url.
 */
public class BitmapUtils {

    /** Saves the bitmap and tells the user whether it worked. Call on the main thread. */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        ImageSaver.INSTANCE.saveImage(context, bitmap);
    }

    /** Saves the bundled image resId and tells the user whether it worked. */
    public static void saveImage(Context context, int resId) {
        saveBitmapToGallery(context, BitmapFactory.decodeResource(context.getResources(), resId));
    }

    /** Saves the bundled image resId as name.jpg and tells the user whether it worked. */
    public static void saveImage(Context context, String name, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        ToastUtil.INSTANCE.show(context, saveImageToGallery(name + ".jpg", bitmap, context) ? "保存成功" : "保存失败");
    }

    /** Loads the picture at url off the main thread, then saves it as saveBitmapToGallery does. */
    public static void saveServerBitmapToGallery(Context context, String url) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = Glide.with(context).asBitmap().load(url).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap loaded = bitmap;
            main.post(() -> {
                if (loaded != null) {
                    saveBitmapToGallery(context, loaded);
                } else {
                    ToastUtil.INSTANCE.show(context, "保存失败");
                }
            });
        }).start();
    }

    /** Writes the bitmap as a JPEG named fileName into the gallery; shows nothing. */
    public static boolean saveImageToGallery(String fileName, Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
