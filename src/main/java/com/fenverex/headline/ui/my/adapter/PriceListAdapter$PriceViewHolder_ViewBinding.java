/*
 * Looks up each of the nine views of a price row in the row's view and stores it in the matching
 * field of the holder; unbind clears all of them and can run only once.
 */
package com.fenverex.headline.ui.my.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PriceListAdapter$PriceViewHolder_ViewBinding implements Unbinder {
  private PriceListAdapter.PriceViewHolder target;

  /**
   * Each lookup throws if the view with that id is missing from the row, or, for the typed
   * lookups, if it has another class.
   */
  @UiThread
  public PriceListAdapter$PriceViewHolder_ViewBinding(PriceListAdapter.PriceViewHolder target,
      View source) {
    this.target = target;

    // emptyView is looked up as a plain View, so it needs no type check.
    target.emptyView = Utils.findRequiredView(source, 2131297766, "field 'emptyView'");
    target.checkView = Utils.findRequiredViewAsType(source, 2131297767, "field 'checkView'", ConstraintLayout.class);
    target.leftView = Utils.findRequiredViewAsType(source, 2131297773, "field 'leftView'", TextView.class);
    target.yearView = Utils.findRequiredViewAsType(source, 2131297774, "field 'yearView'", TextView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, 2131297769, "field 'moneyView'", TextView.class);
    target.oldView = Utils.findRequiredViewAsType(source, 2131297770, "field 'oldView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, 2131297768, "field 'descView'", TextView.class);
    target.rightView = Utils.findRequiredViewAsType(source, 2131297771, "field 'rightView'", RelativeLayout.class);
    target.rightTextView = Utils.findRequiredViewAsType(source, 2131297772, "field 'rightTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceListAdapter.PriceViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the holder is released even though the local
    // copy is still in use.
    this.target = null;

    target.emptyView = null;
    target.checkView = null;
    target.leftView = null;
    target.yearView = null;
    target.moneyView = null;
    target.oldView = null;
    target.descView = null;
    target.rightView = null;
    target.rightTextView = null;
  }
}
