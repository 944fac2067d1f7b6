/*
 * Binds the two date EditTexts and the submit Button of a
 * JudgeSearchSecondaryActivity.ViewHolderDateNormal from a root view, and nulls them again on
 * unbind.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class JudgeSearchSecondaryActivity$ViewHolderDateNormal_ViewBinding implements Unbinder {
  private JudgeSearchSecondaryActivity.ViewHolderDateNormal target;

  @UiThread
  public JudgeSearchSecondaryActivity$ViewHolderDateNormal_ViewBinding(
      JudgeSearchSecondaryActivity.ViewHolderDateNormal target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout under source has no view with this id, or if that
    // view is not an EditText.
    target.etStartDate = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'etStartDate'", EditText.class);
    target.etEndDate = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'etEndDate'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgeSearchSecondaryActivity.ViewHolderDateNormal target = this.target;
    // A second unbind throws, since the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared so the holder no longer keeps these views alive.
    target.etStartDate = null;
    target.etEndDate = null;
    target.btnSubmit = null;
  }
}
