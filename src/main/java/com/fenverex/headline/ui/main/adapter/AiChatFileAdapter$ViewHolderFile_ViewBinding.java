/*
 * Connects a file-row holder's three view fields to views found by id in an inflated row, and sets
 * them back to null on unbind. The constructor fills the fields, and unbind may run only once: a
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

public class AiChatFileAdapter$ViewHolderFile_ViewBinding implements Unbinder {
  private AiChatFileAdapter.ViewHolderFile target;

  @UiThread
  public AiChatFileAdapter$ViewHolderFile_ViewBinding(AiChatFileAdapter.ViewHolderFile target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another class. The
    // quoted text only names the field in that error.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.view_item, "field 'itemView'", LinearLayout.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.view_icon, "field 'typeView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'nameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiChatFileAdapter.ViewHolderFile target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.typeView = null;
    target.nameView = null;
  }
}
