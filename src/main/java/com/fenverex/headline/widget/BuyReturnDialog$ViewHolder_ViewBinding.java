/*
 * Fills the eight view fields of a BuyReturnDialog.ViewHolder from an inflated layout and clears
 * them again on unbind. The field names differ from the ids. nameView, yearView, moneyView,
 * oldView and smallView come from the type_name, type_year, type_money, type_old and type_small
 * ids.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class BuyReturnDialog$ViewHolder_ViewBinding implements Unbinder {
  private BuyReturnDialog.ViewHolder target;

  @UiThread
  public BuyReturnDialog$ViewHolder_ViewBinding(BuyReturnDialog.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another class, throws at bind time,
    // before the dialog sets any text.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'nameView'", TextView.class);
    target.yearView = Utils.findRequiredViewAsType(source, R.id.type_year, "field 'yearView'", TextView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.type_money, "field 'moneyView'", TextView.class);
    target.oldView = Utils.findRequiredViewAsType(source, R.id.type_old, "field 'oldView'", TextView.class);
    target.smallView = Utils.findRequiredViewAsType(source, R.id.type_small, "field 'smallView'", TextView.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", TextView.class);
    target.yesView = Utils.findRequiredViewAsType(source, R.id.yes_view, "field 'yesView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyReturnDialog.ViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.nameView = null;
    target.yearView = null;
    target.moneyView = null;
    target.oldView = null;
    target.smallView = null;
    target.noView = null;
    target.yesView = null;
  }
}
