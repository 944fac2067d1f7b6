/*
 * Finds the image and close views of a photo row by id and stores them in the holder, and clears
 * them on unbind. Unbind may run only once, because target is nulled first.
 */
package com.fenverex.headline.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class AiFileAdapter$ViewHolderPhoto_ViewBinding implements Unbinder {
    private AiFileAdapter.ViewHolderPhoto target;

    @UiThread
    public AiFileAdapter$ViewHolderPhoto_ViewBinding(AiFileAdapter.ViewHolderPhoto target, View source) {
        this.target = target;

        target.photoView = Utils.findRequiredViewAsType(source, R.id.ai_photo_list_item_img, "field 'photoView'", ImageView.class);
        // The close button has the same id as in the file row, so both row layouts must declare
        // ai_file_list_item_close or this lookup throws.
        target.closeView = Utils.findRequiredViewAsType(source, R.id.ai_file_list_item_close, "field 'closeView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AiFileAdapter.ViewHolderPhoto target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoView = null;
        target.closeView = null;
    }
}
