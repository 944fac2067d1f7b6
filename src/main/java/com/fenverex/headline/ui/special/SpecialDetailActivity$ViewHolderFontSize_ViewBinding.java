/*
 * Binds the font-size bottom sheet's slider and finish label into a
 * SpecialDetailActivity.ViewHolderFontSize, and unbind clears both fields again.
 */
package com.fenverex.headline.ui.special;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.FontSizeView;

public class SpecialDetailActivity$ViewHolderFontSize_ViewBinding implements Unbinder {
  private SpecialDetailActivity.ViewHolderFontSize target;

  @UiThread
  public SpecialDetailActivity$ViewHolderFontSize_ViewBinding(
      SpecialDetailActivity.ViewHolderFontSize target, View source) {
    this.target = target;

    target.fsvFontSize = Utils.findRequiredViewAsType(source, R.id.fsv_font_size, "field 'fsvFontSize'", FontSizeView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailActivity.ViewHolderFontSize target = this.target;
    // The first unbind sets target to null, so a second unbind on the same instance throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fsvFontSize = null;
    target.tvFinish = null;
  }
}
