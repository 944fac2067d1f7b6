/*
 * Connects a BuyAgreeDialog.ViewHolder to the four views of an inflated layout and later releases
 * them. The constructor fills the holder's fields by resource id, and unbind clears them once so
 * the holder no longer references the views.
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

public class BuyAgreeDialog$ViewHolder_ViewBinding implements Unbinder {
  private BuyAgreeDialog.ViewHolder target;

  @UiThread
  public BuyAgreeDialog$ViewHolder_ViewBinding(BuyAgreeDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, so a layout without one of these four views fails at bind time.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'closeView'", ImageView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", TextView.class);
    target.buyView = Utils.findRequiredViewAsType(source, R.id.buy_view, "field 'buyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyAgreeDialog.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.closeView = null;
    target.contentView = null;
    target.buyView = null;
  }
}
