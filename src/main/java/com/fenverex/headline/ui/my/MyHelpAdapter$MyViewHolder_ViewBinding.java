/*
 * Looks up the views of one help row by id and stores them in MyHelpAdapter.MyViewHolder's fields,
 * and clears them on unbind. Each lookup is required, so a row layout missing an id, or holding it
 * with another view class, fails with the field name in the message.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyHelpAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyHelpAdapter.MyViewHolder target;

  @UiThread
  public MyHelpAdapter$MyViewHolder_ViewBinding(MyHelpAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvHelpTitle = Utils.findRequiredViewAsType(source, R.id.tv_help_title, "field 'tvHelpTitle'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvHelpContent = Utils.findRequiredViewAsType(source, R.id.tv_help_content, "field 'tvHelpContent'", TextView.class);
    // Both vote buttons are found as TextView, which lets the adapter set their background and
    // text color.
    target.ivBtnLeft = Utils.findRequiredViewAsType(source, R.id.iv_btn_left, "field 'ivBtnLeft'", TextView.class);
    target.ivBtnRight = Utils.findRequiredViewAsType(source, R.id.iv_btn_right, "field 'ivBtnRight'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHelpAdapter.MyViewHolder target = this.target;
    // Like the activity's binding, this works once; after target is nulled, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHelpTitle = null;
    target.ivArrow = null;
    target.tvHelpContent = null;
    target.ivBtnLeft = null;
    target.ivBtnRight = null;
    target.llRootView = null;
    target.llOpen = null;
    target.rlTop = null;
  }
}
