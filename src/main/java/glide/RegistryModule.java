/*
 * Base for Glide modules, whose registerComponents does nothing unless a subclass overrides it to
 * add registry entries.
 */
package glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;

public abstract class RegistryModule {
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
            @NonNull Registry registry) {
        // Default empty impl.
    }
}
