/*
 * Holds a Glide memory cache, bitmap pool and decode format passed to the constructor, plus a
 * Handler bound to the main looper, whose posted work runs on the UI thread.
 */
package app.glide;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.cache.MemoryCache;

public final class GlideRequestConfig {

    private final MemoryCache engine;
    private final BitmapPool bitmapPool;
    private final DecodeFormat decodeFormat;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GlideRequestConfig(MemoryCache engine, BitmapPool bitmapPool, DecodeFormat decodeFormat) {
        this.engine = engine;
        this.bitmapPool = bitmapPool;
        this.decodeFormat = decodeFormat;
    }
}
