/*
 * Butter Knife binding that looks up the back button and rule list under a root view and writes
 * them into VipRuleActivity's fields; unbind sets both fields back to null.
 */
package com.fenverex.headline.ui.buy.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class VipRuleActivity_ViewBinding implements Unbinder {
  private VipRuleActivity target;

  @UiThread
  public VipRuleActivity_ViewBinding(VipRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipRuleActivity_ViewBinding(VipRuleActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.vipRuleBack, "field 'backView'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.vipRuleList, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipRuleActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.listView = null;
  }
}
