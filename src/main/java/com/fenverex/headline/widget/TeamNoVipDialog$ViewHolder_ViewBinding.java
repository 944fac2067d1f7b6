/*
 * Fills the four view fields of TeamNoVipDialog.ViewHolder from an inflated layout, looking each
 * one up by resource id, and nulls them again on unbind.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class TeamNoVipDialog$ViewHolder_ViewBinding implements Unbinder {
  private TeamNoVipDialog.ViewHolder target;

  @UiThread
  public TeamNoVipDialog$ViewHolder_ViewBinding(TeamNoVipDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the given
    // class. The quoted string names the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.team_no_vip, "field 'rootView'", RelativeLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.team_no_vip_img, "field 'imgView'", ImageView.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.team_no_vip_cancel, "field 'cancelView'", TextView.class);
    target.sureView = Utils.findRequiredViewAsType(source, R.id.team_no_vip_sure, "field 'sureView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamNoVipDialog.ViewHolder target = this.target;
    // Unbinding works once only: the first call nulls target at the next line, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imgView = null;
    target.cancelView = null;
    target.sureView = null;
  }
}
