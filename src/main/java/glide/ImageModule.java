package glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import imageloader.ImageLoader;
import imageloader.ImageLoaderBuilder;

/**
 * Declares the same two hooks that OptionsModule and RegistryModule provide as overridable no-ops.
 */
@Deprecated
public interface ImageModule {

    void applyOptions(@NonNull Context context, @NonNull ImageLoaderBuilder builder);

    void registerComponents(@NonNull Context context, @NonNull ImageLoader imageLoader,
            @NonNull Registry registry);
}
