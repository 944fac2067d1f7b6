/*
 * Fills the content text, the rounded card and the outer root of a
 * NormalTextShowDialog.ViewHolder, and clears them on unbind. Each id is looked up under the
 * source view and cast to its declared type. A missing id or a view of another type makes
 * ButterKnife throw, so the layout must define all three.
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

public class NormalTextShowDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a non-null value means the bindings are live.
   */
  private NormalTextShowDialog.ViewHolder target;

  @UiThread
  public NormalTextShowDialog$ViewHolder_ViewBinding(NormalTextShowDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llRootRoundView = Utils.findRequiredViewAsType(source, R.id.ll_root_round_view, "field 'llRootRoundView'", MyRoundLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalTextShowDialog.ViewHolder target = this.target;
    // Guards against a double unbind: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.llRootRoundView = null;
    target.llRootView = null;
  }
}
