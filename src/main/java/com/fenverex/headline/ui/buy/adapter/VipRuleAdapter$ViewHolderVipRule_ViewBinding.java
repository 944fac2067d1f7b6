/*
 * Fills and clears the three text views of one VIP rule row holder: the constructor looks up each
 * required view in the row by id and stores it in the holder's field, and unbind empties those
 * fields.
 */
package com.fenverex.headline.ui.buy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class VipRuleAdapter$ViewHolderVipRule_ViewBinding implements Unbinder {
  private VipRuleAdapter.ViewHolderVipRule target;

  @UiThread
  public VipRuleAdapter$ViewHolderVipRule_ViewBinding(VipRuleAdapter.ViewHolderVipRule target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in the message.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.vipItemRuleName, "field 'nameView'", TextView.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.vipItemRuleScore, "field 'scoreView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.vipItemRuleDesc, "field 'descView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipRuleAdapter.ViewHolderVipRule target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.scoreView = null;
    target.descView = null;
  }
}
