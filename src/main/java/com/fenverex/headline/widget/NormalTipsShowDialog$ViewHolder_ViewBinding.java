/*
 * Fills the five view fields of NormalTipsShowDialog.ViewHolder from the inflated dialog layout,
 * and nulls them again on unbind. ButterKnife.bind, called from the holder's constructor, creates
 * this binding. unbind may run only once per instance.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class NormalTipsShowDialog$ViewHolder_ViewBinding implements Unbinder {
  private NormalTipsShowDialog.ViewHolder target;

  @UiThread
  public NormalTipsShowDialog$ViewHolder_ViewBinding(NormalTipsShowDialog.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name labels that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The view at ll_root_round_view must be a MyRoundLayout, or binding fails here.
    target.llRootRoundView = Utils.findRequiredViewAsType(source, R.id.ll_root_round_view, "field 'llRootRoundView'", MyRoundLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalTipsShowDialog.ViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.llRootRoundView = null;
    target.llRootView = null;
  }
}
