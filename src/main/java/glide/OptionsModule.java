/*
 * Extends RegistryModule with builder options; by default manifest parsing is reported as enabled
 * and the builder is left unchanged.
 */
package glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class OptionsModule extends RegistryModule {

    public boolean isManifestParsingEnabled() {
        return true;
    }

    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Do nothing.
    }
}
