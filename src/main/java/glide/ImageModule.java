/*
 * Declares the two hooks of a Glide module: adjusting GlideBuilder options and registering
 * components on the Registry; the interface is marked deprecated.
 */
package glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface ImageModule {

    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);

    void registerComponents(@NonNull Context context, @NonNull Glide glide,
            @NonNull Registry registry);
}
