/*
 * Fills SettingWordActivity's twelve view fields by looking up each id in a source view, and nulls
 * them again in unbind. Each lookup is required and typed. A missing id, or a view of another
 * class, stops binding with an IllegalStateException that names the field.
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

public class SettingWordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; afterwards it is null, which marks the bindings as cleared.
   */
  private SettingWordActivity target;

  @UiThread
  public SettingWordActivity_ViewBinding(SettingWordActivity target) {
    // Uses the window's decor view as the source, so setContentView must already have run, as it
    // does in SettingWordActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingWordActivity_ViewBinding(SettingWordActivity target, View source) {
    this.target = target;

    // Each call takes the id, the field description used in the error message, and the class the
    // view is cast to.
    target.backView = Utils.findRequiredViewAsType(source, R.id.settingBack, "field 'backView'", RelativeLayout.class);
    target.oldView = Utils.findRequiredViewAsType(source, R.id.settingOld, "field 'oldView'", EditText.class);
    target.newView = Utils.findRequiredViewAsType(source, R.id.settingNew, "field 'newView'", EditText.class);
    target.againView = Utils.findRequiredViewAsType(source, R.id.settingAgain, "field 'againView'", EditText.class);
    target.oldEyeView = Utils.findRequiredViewAsType(source, R.id.settingOldEye, "field 'oldEyeView'", RelativeLayout.class);
    target.newEyeView = Utils.findRequiredViewAsType(source, R.id.settingNewEye, "field 'newEyeView'", RelativeLayout.class);
    target.againEyeView = Utils.findRequiredViewAsType(source, R.id.settingAgainEye, "field 'againEyeView'", RelativeLayout.class);
    target.oldEyeImgView = Utils.findRequiredViewAsType(source, R.id.settingOldEyeImg, "field 'oldEyeImgView'", ImageView.class);
    target.newEyeImgView = Utils.findRequiredViewAsType(source, R.id.settingNewEyeImg, "field 'newEyeImgView'", ImageView.class);
    target.againEyeImgView = Utils.findRequiredViewAsType(source, R.id.settingAgainEyeImg, "field 'againEyeImgView'", ImageView.class);
    target.forgotView = Utils.findRequiredViewAsType(source, R.id.settingForgot, "field 'forgotView'", TextView.class);
    target.commitView = Utils.findRequiredViewAsType(source, R.id.settingCommit, "field 'commitView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields. A second unbind call therefore hits the null check and
    // throws instead of running again.
    SettingWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.oldView = null;
    target.newView = null;
    target.againView = null;
    target.oldEyeView = null;
    target.newEyeView = null;
    target.againEyeView = null;
    target.oldEyeImgView = null;
    target.newEyeImgView = null;
    target.againEyeImgView = null;
    target.forgotView = null;
    target.commitView = null;
  }
}
