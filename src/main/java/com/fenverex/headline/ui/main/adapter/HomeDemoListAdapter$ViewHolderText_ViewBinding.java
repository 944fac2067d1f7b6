/*
 * Binds the two views of a HomeDemoListAdapter.ViewHolderText row to its fields and clears them on
 * unbind. Each lookup needs a view of the given type with that id, and calling unbind twice
 * throws.
 */
package com.fenverex.headline.ui.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeDemoListAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private HomeDemoListAdapter.ViewHolderText target;

  @UiThread
  public HomeDemoListAdapter$ViewHolderText_ViewBinding(HomeDemoListAdapter.ViewHolderText target,
      View source) {
    this.target = target;

    // This itemView is the holder's own LinearLayout field, separate from
    // RecyclerView.ViewHolder's row root.
    target.itemView = Utils.findRequiredViewAsType(source, 2131297544, "field 'itemView'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, 2131297545, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDemoListAdapter.ViewHolderText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.textView = null;
  }
}
