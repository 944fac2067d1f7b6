/*
 * A Glide Transformation that returns every resource unchanged, shared as one instance for all
 * types. getInstance casts that instance to the requested type, since transform never reads or
 * builds a T and only returns the resource it was given. updateDiskCacheKey adds no bytes, so
 * applying the transformation leaves cache keys as they were.
 */
package app.resource2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
  private static final Transformation<?> INSTANCE = new IdentityTransformation<>();

  @NonNull
  public static <T> IdentityTransformation<T> getInstance() {
    return (IdentityTransformation<T>) INSTANCE;
  }

  private IdentityTransformation() {
    // Do nothing.
  }

  @NonNull
  @Override
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
                                  int outHeight) {
    return resource;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }
}
