/*
 * Connects the ViewHolder of the sign dialog to its layout. The times, score and know text views
 * are found by id and cast to TextView, and unbind sets them back to null. A missing or mistyped
 * view makes the lookup throw. unbind may run only once, because target is cleared before the
 * fields.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.VipCenterSignDialog.ViewHolder;

public class VipCenterSignDialog$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public VipCenterSignDialog$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.timesView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_center_times, "field 'timesView'", TextView.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_center_score, "field 'scoreView'", TextView.class);
    target.knowView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_center_know, "field 'knowView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timesView = null;
    target.scoreView = null;
    target.knowView = null;
  }
}
