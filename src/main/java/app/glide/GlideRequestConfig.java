package app.glide;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;

import app.bitmap.BitmapStore;

import app.engine.DecodeEngine;

public final class GlideRequestConfig {

    private final DecodeEngine engine;
    private final BitmapStore bitmapPool;
    private final DecodeFormat decodeFormat;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whatever thread
     * built this config.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GlideRequestConfig(DecodeEngine engine, BitmapStore bitmapPool, DecodeFormat decodeFormat) {
        this.engine = engine;
        this.bitmapPool = bitmapPool;
        this.decodeFormat = decodeFormat;
    }
}
