/*
 * Finds the name, time and money text views of a plan detail row and stores them in the holder;
 * unbind clears them once.
 */
package com.fenverex.headline.ui.my.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PriceListDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PriceListDataAdapter.ViewHolder target;

  @UiThread
  public PriceListDataAdapter$ViewHolder_ViewBinding(PriceListDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if its id is missing from the row or the view is not a TextView.
    target.nameView = Utils.findRequiredViewAsType(source, 2131298630, "field 'nameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, 2131298627, "field 'timeView'", TextView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, 2131298629, "field 'moneyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceListDataAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.timeView = null;
    target.moneyView = null;
  }
}
