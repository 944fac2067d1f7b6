/*
 * Wraps one non-null object as a Glide Resource. The constructor rejects null through
 * Preconditions, and recycle releases nothing. The reported resource class is the value's runtime
 * class, and the size is always 1 whatever the value holds.
 */
package app.resource2;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class SimpleResource<T> implements Resource<T> {
  protected final T value;

  public SimpleResource(@NonNull T value) {
    this.value = Preconditions.checkNotNull(value);
  }

  @Override
  public void recycle() { }

  @NonNull
  @Override
  public Class<T> getResourceClass() {
    return (Class<T>) value.getClass();
  }

  @NonNull
  @Override
  public final T get() {
    return value;
  }

  @Override
  public final int getSize() {
    return 1;
  }
}
