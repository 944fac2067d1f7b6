/*
 * Binds two editable date fields and a submit button into
 * MainWisdomSearchResultActivity.ViewHolderDateNormal, and releases them in unbind.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainWisdomSearchResultActivity$ViewHolderDateNormal_ViewBinding implements Unbinder {
  private MainWisdomSearchResultActivity.ViewHolderDateNormal target;

  /**
   * Uses the same btn_submit id as the choose-date holder, but expects et_start_date and
   * et_end_date to be EditText. A missing id or another view class throws, with the quoted field
   * name in the message.
   */
  @UiThread
  public MainWisdomSearchResultActivity$ViewHolderDateNormal_ViewBinding(MainWisdomSearchResultActivity.ViewHolderDateNormal target,
      View source) {
    this.target = target;

    target.etStartDate = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'etStartDate'", EditText.class);
    target.etEndDate = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'etEndDate'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWisdomSearchResultActivity.ViewHolderDateNormal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.etStartDate = null;
    target.etEndDate = null;
    target.btnSubmit = null;
  }
}
