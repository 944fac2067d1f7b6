/*
 * Binds the single year label of MainMajorcaseDateAdapter.MyViewHolderYear from an inflated year
 * row and clears it again on unbind, throwing on a second call.
 */
package com.fenverex.headline.ui.majorcase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainMajorcaseDateAdapter$MyViewHolderYear_ViewBinding implements Unbinder {
  private MainMajorcaseDateAdapter.MyViewHolderYear target;

  @UiThread
  public MainMajorcaseDateAdapter$MyViewHolderYear_ViewBinding(
      MainMajorcaseDateAdapter.MyViewHolderYear target, View source) {
    this.target = target;

    // Throws if the year row lacks this id or the view found there is not a TextView.
    target.tvDateYear = Utils.findRequiredViewAsType(source, R.id.tv_date_year, "field 'tvDateYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMajorcaseDateAdapter.MyViewHolderYear target = this.target;
    // A second unbind finds the target already null and fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateYear = null;
  }
}
