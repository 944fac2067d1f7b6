/*
 * Finds the four child views of a demo list row inside the given row view and stores them into the
 * holder's fields, so the holder can fill them later. Unbind clears those fields so the holder
 * stops referencing the views, and it may run only once for each binding.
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

public class DemoListAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private DemoListAdapter.ViewHolderText target;

  @UiThread
  public DemoListAdapter$ViewHolderText_ViewBinding(DemoListAdapter.ViewHolderText target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view found is not of the requested type.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_demo_view, "field 'itemView'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_demo_title, "field 'titleView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_demo_content, "field 'contentView'", TextView.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.item_demo_delete, "field 'deleteView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoListAdapter.ViewHolderText target = this.target;
    // The target is null only after an earlier unbind, so calling unbind a second time throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.titleView = null;
    target.contentView = null;
    target.deleteView = null;
  }
}
