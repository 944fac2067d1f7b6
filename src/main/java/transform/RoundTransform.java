/*
 * Glide passes a decoded bitmap to transform, which centre-crops it to the requested size and then
 * draws it through a BitmapShader into a pooled bitmap, clipped to a rounded rectangle. equals,
 * hashCode and the disk cache key tell Glide's caches which results they can reuse.
 */
package transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that crops the picture to the target's size from its centre and rounds
 * its corners by radius pixels. radius is shared by every instance.
 */
public class RoundTransform extends BitmapTransformation {
    private static final String ID = "transform.RoundTransform";

    public static float radius = 0f;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // ARGB_8888 keeps an alpha channel, so the corners cut off by the round rect can stay
        // transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // With radius 0 this draws a plain rectangle, giving just the centre crop.
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key includes the current radius, e.g. "transform.RoundTransform12.0" for radius 12,
        // so results at different radii are stored apart on disk.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
