/*
 * Binds the four views of CouponGiftDialog.ViewHolder from the source view by id and releases them
 * on unbind. Every lookup happens in the constructor, so the holder's fields are ready as soon as
 * its ButterKnife.bind call returns.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class CouponGiftDialog$ViewHolder_ViewBinding implements Unbinder {
  private CouponGiftDialog.ViewHolder target;

  @UiThread
  public CouponGiftDialog$ViewHolder_ViewBinding(CouponGiftDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not of the requested
    // class, so a renamed or retyped view in the layout fails here.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rootView'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'contentView'", LinearLayout.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.coupon_gift_cancel, "field 'cancelView'", TextView.class);
    target.sureView = Utils.findRequiredViewAsType(source, R.id.coupon_gift_sure, "field 'sureView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponGiftDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so the holder no longer keeps
    // the inflated hierarchy reachable.
    target.rootView = null;
    target.contentView = null;
    target.cancelView = null;
    target.sureView = null;
  }
}
