/*
 * Wires UploadTypeDialog.ViewHolder to its inflated layout. The constructor finds four views by id
 * and stores them in the holder's fields. unbind clears those fields again, so the holder stops
 * referencing the view tree.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class UploadTypeDialog$ViewHolder_ViewBinding implements Unbinder {
    private UploadTypeDialog.ViewHolder target;

    @UiThread
    public UploadTypeDialog$ViewHolder_ViewBinding(UploadTypeDialog.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent from source or the view has
        // another type; the quoted field name is used in that message.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.upload_type_root, "field 'rootView'", RelativeLayout.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.upload_type_view, "field 'contentView'", LinearLayout.class);
        target.localView = Utils.findRequiredViewAsType(source, R.id.upload_type_local, "field 'localView'", RelativeLayout.class);
        target.weiView = Utils.findRequiredViewAsType(source, R.id.upload_type_wei, "field 'weiView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadTypeDialog.ViewHolder target = this.target;
        // Nulling target before the fields makes unbind single-use: a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.contentView = null;
        target.localView = null;
        target.weiView = null;
    }
}
