/*
 * Binds the tab holder's single TextView by id from the inflated tab layout, and unbind nulls it
 * again. A second unbind throws because the target is already cleared.
 */
package com.fenverex.headline.ui.model.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainSearchTabAdapter$ViewHolderTab_ViewBinding implements Unbinder {
  private MainSearchTabAdapter.ViewHolderTab target;

  @UiThread
  public MainSearchTabAdapter$ViewHolderTab_ViewBinding(MainSearchTabAdapter.ViewHolderTab target,
      View source) {
    this.target = target;

    // The lookup throws if the layout has no view with this id, so the field is never left null
    // after binding.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_main_search_tab, "field 'itemView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSearchTabAdapter.ViewHolderTab target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
  }
}
