/*
 * Copies the five views of the new-user tip layout into a NewUserTipDialog.ViewHolder and later
 * clears them. The constructor looks up each id under the given source view and casts it to the
 * field's type. ButterKnife's findRequiredViewAsType throws if an id is missing or has another
 * type, so the layout must contain all five. unbind may run only once per binding.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class NewUserTipDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here means the bindings were already cleared.
   */
  private NewUserTipDialog.ViewHolder target;

  @UiThread
  public NewUserTipDialog$ViewHolder_ViewBinding(NewUserTipDialog.ViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.dialog_new_user_root, "field 'rootView'", RelativeLayout.class);
    target.tryView = Utils.findRequiredViewAsType(source, R.id.dialog_new_user_try, "field 'tryView'", ImageView.class);
    target.lookView = Utils.findRequiredViewAsType(source, R.id.dialog_new_user_look, "field 'lookView'", LinearLayout.class);
    target.lookTextView = Utils.findRequiredViewAsType(source, R.id.dialog_new_user_look_text, "field 'lookTextView'", TextView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_new_user_close, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserTipDialog.ViewHolder target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tryView = null;
    target.lookView = null;
    target.lookTextView = null;
    target.closeView = null;
  }
}
