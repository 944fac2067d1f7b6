/*
 * Binds the container, icon and name views of a PreviewFileListAdapter.ViewHolderText row to its
 * fields, and nulls them on unbind. Each view must exist with the expected type, or construction
 * fails. Unbind works once and throws on a second call.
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

public class PreviewFileListAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private PreviewFileListAdapter.ViewHolderText target;

  @UiThread
  public PreviewFileListAdapter$ViewHolderText_ViewBinding(PreviewFileListAdapter.ViewHolderText target,
      View source) {
    this.target = target;

    // The holder's itemView field shadows RecyclerView.ViewHolder.itemView, so it holds this
    // LinearLayout, not the inflated row root.
    target.itemView = Utils.findRequiredViewAsType(source, 2131298067, "field 'itemView'", LinearLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, 2131298066, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewFileListAdapter.ViewHolderText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.imgView = null;
    target.textView = null;
  }
}
