package com.fenverex.headline.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.fenverex.headline.R;

/**
 * The thumbnail of a share: the picture at the url, or the app icon when the url is empty or the
 * picture cannot be loaded. Loading waits for the picture, so call it off the main thread when the
 * url is not empty.
 */
public class ImageLoadUtil {

    /** A square thumbnail for a web page share. */
    public static Bitmap getImageData(Context context, String url) {
        return load(context, url, 150, 150);
    }

    /** A 5:4 thumbnail for a mini program share. */
    public static Bitmap getImageAppletsData(Context context, String url) {
        return load(context, url, 500, 400);
    }

    private static Bitmap load(Context context, String url, int width, int height) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                bitmap = Glide.with(context).asBitmap().load(url).centerCrop().submit(width, height).get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
        return bitmap;
    }
}
