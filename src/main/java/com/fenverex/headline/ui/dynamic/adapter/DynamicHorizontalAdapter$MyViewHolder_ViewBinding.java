/*
 * Binds the category label of a DynamicHorizontalAdapter row by id into the holder's name field,
 * and clears it in unbind, which may run only once.
 */
package com.fenverex.headline.ui.dynamic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class DynamicHorizontalAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DynamicHorizontalAdapter.MyViewHolder target;

  @UiThread
  public DynamicHorizontalAdapter$MyViewHolder_ViewBinding(DynamicHorizontalAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks item_dynamic_name or it is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_dynamic_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicHorizontalAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
