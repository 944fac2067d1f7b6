/*
 * Finds the four views of a file row by id, casts each to its field's type and stores it in the
 * holder, and unbind clears them again. Unbind may run only once: it nulls target first, so a
 * second call throws.
 */
package com.fenverex.headline.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class AiFileAdapter$ViewHolderFile_ViewBinding implements Unbinder {
    private AiFileAdapter.ViewHolderFile target;

    @UiThread
    public AiFileAdapter$ViewHolderFile_ViewBinding(AiFileAdapter.ViewHolderFile target, View source) {
        this.target = target;

        // Throws if the id is absent from the row layout or the view is not a LinearLayout; the
        // quoted text names the field in that error.
        target.fileView = Utils.findRequiredViewAsType(source, R.id.ai_file_list_item_area, "field 'fileView'", LinearLayout.class);
        target.typeView = Utils.findRequiredViewAsType(source, R.id.ai_file_list_item_img, "field 'typeView'", ImageView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.ai_file_list_item_name, "field 'nameView'", TextView.class);
        target.closeView = Utils.findRequiredViewAsType(source, R.id.ai_file_list_item_close, "field 'closeView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AiFileAdapter.ViewHolderFile target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fileView = null;
        target.typeView = null;
        target.nameView = null;
        target.closeView = null;
    }
}
