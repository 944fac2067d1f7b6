/*
 * Butter Knife view binding for VipChangeActivity: the constructor looks up each of its ten views
 * by id under a root view and writes them into the activity's package-private fields, and unbind
 * clears those fields again. The one-argument constructor uses the window's decor view as the
 * root, so the activity's layout has to be set before binding, as onCreate does by calling
 * setContentView first.
 */
package com.fenverex.headline.ui.buy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class VipChangeActivity_ViewBinding implements Unbinder {
  private VipChangeActivity target;

  @UiThread
  public VipChangeActivity_ViewBinding(VipChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipChangeActivity_ViewBinding(VipChangeActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error Butter Knife raises when a view with this id is
    // missing or has another type.
    target.backView = Utils.findRequiredViewAsType(source, R.id.vipChangeBack, "field 'backView'", RelativeLayout.class);
    target.bgView = Utils.findRequiredViewAsType(source, R.id.vipChangeImage, "field 'bgView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.vipChangeName, "field 'nameView'", TextView.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.vipChangeAll, "field 'scoreView'", TextView.class);
    target.startView = Utils.findRequiredViewAsType(source, R.id.vipChangeStart, "field 'startView'", TextView.class);
    target.endView = Utils.findRequiredViewAsType(source, R.id.vipChangeEnd, "field 'endView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.vipChangeContent, "field 'contentView'", TextView.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.vipChangeTotal, "field 'totalView'", TextView.class);
    target.leaveView = Utils.findRequiredViewAsType(source, R.id.vipChangeLeave, "field 'leaveView'", TextView.class);
    target.commitView = Utils.findRequiredViewAsType(source, R.id.vipChangeCommit, "field 'commitView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipChangeActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the activity holding no references to its views.
    target.backView = null;
    target.bgView = null;
    target.nameView = null;
    target.scoreView = null;
    target.startView = null;
    target.endView = null;
    target.contentView = null;
    target.totalView = null;
    target.leaveView = null;
    target.commitView = null;
  }
}
