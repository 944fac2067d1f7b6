/*
 * Binds the views of ForgotWordActivity's layout to its fields and later clears them. Construction
 * looks up each required view by id under a root view and casts it to the field's type. unbind
 * releases every field and may run only once.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class ForgotWordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ForgotWordActivity target;

  @UiThread
  public ForgotWordActivity_ViewBinding(ForgotWordActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity must have
    // set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotWordActivity_ViewBinding(ForgotWordActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // of another class, so a layout change fails at bind time instead of leaving a later null.
    target.backView = Utils.findRequiredViewAsType(source, R.id.forgotBack, "field 'backView'", RelativeLayout.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.forgotPhone, "field 'phoneView'", EditText.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.forgotCode, "field 'codeView'", EditText.class);
    target.getCodeView = Utils.findRequiredViewAsType(source, R.id.forgotSendCode, "field 'getCodeView'", TextView.class);
    target.newView = Utils.findRequiredViewAsType(source, R.id.forgotNew, "field 'newView'", EditText.class);
    target.againView = Utils.findRequiredViewAsType(source, R.id.forgotAgain, "field 'againView'", EditText.class);
    target.newEyeView = Utils.findRequiredViewAsType(source, R.id.settingNewEye, "field 'newEyeView'", RelativeLayout.class);
    target.againEyeView = Utils.findRequiredViewAsType(source, R.id.settingAgainEye, "field 'againEyeView'", RelativeLayout.class);
    target.newEyeImgView = Utils.findRequiredViewAsType(source, R.id.settingNewEyeImg, "field 'newEyeImgView'", ImageView.class);
    target.againEyeImgView = Utils.findRequiredViewAsType(source, R.id.settingAgainEyeImg, "field 'againEyeImgView'", ImageView.class);
    target.commitView = Utils.findRequiredViewAsType(source, R.id.forgotCommit, "field 'commitView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotWordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This is cleared before the fields so that a second call fails the check above.
    this.target = null;

    target.backView = null;
    target.phoneView = null;
    target.codeView = null;
    target.getCodeView = null;
    target.newView = null;
    target.againView = null;
    target.newEyeView = null;
    target.againEyeView = null;
    target.newEyeImgView = null;
    target.againEyeImgView = null;
    target.commitView = null;
  }
}
