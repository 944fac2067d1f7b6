/*
 * Binds the start date, end date and submit views of
 * MainWisdomSearchResultActivity.ViewHolderChooseDate from a layout, and clears them again in
 * unbind.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainWisdomSearchResultActivity$ViewHolderChooseDate_ViewBinding implements Unbinder {
  private MainWisdomSearchResultActivity.ViewHolderChooseDate target;

  /**
   * Each of the three ids must exist in source with the stated type, or the lookup throws and
   * names the field. Here tv_start_date and tv_end_date are requested as TextView, not EditText.
   */
  @UiThread
  public MainWisdomSearchResultActivity$ViewHolderChooseDate_ViewBinding(MainWisdomSearchResultActivity.ViewHolderChooseDate target,
      View source) {
    this.target = target;

    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWisdomSearchResultActivity.ViewHolderChooseDate target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.btnSubmit = null;
  }
}
