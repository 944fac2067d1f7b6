/*
 * Looks up the single text view of a CommonStringAdapter row and stores it in the holder's
 * contentView field, then clears that field on unbind so the holder stops referencing the view.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class CommonStringAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CommonStringAdapter.MyViewHolder target;

  @UiThread
  public CommonStringAdapter$MyViewHolder_ViewBinding(CommonStringAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_content_text, "field 'contentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonStringAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}
