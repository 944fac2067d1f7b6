/*
 * Binds the two views of MainMajorcaseDateAdapter.MyViewHolderMonth from an inflated month row and
 * clears them again on unbind. A second unbind on the same instance throws.
 */
package com.fenverex.headline.ui.majorcase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainMajorcaseDateAdapter$MyViewHolderMonth_ViewBinding implements Unbinder {
  private MainMajorcaseDateAdapter.MyViewHolderMonth target;

  @UiThread
  public MainMajorcaseDateAdapter$MyViewHolderMonth_ViewBinding(
      MainMajorcaseDateAdapter.MyViewHolderMonth target, View source) {
    this.target = target;

    // Both lookups throw if the row lacks the id or the view found there has another type.
    target.tvDateMonth = Utils.findRequiredViewAsType(source, R.id.tv_date_month, "field 'tvDateMonth'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMajorcaseDateAdapter.MyViewHolderMonth target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields lets the check above catch a repeated unbind.
    this.target = null;

    target.tvDateMonth = null;
    target.llRootView = null;
  }
}
