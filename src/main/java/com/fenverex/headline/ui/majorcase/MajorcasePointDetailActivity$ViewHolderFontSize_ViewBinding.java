/*
 * Binds the font-size holder's FontSizeView and finish TextView from a given root view, and unbind
 * later clears both fields so the holder drops its view references.
 */
package com.fenverex.headline.ui.majorcase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.FontSizeView;

public class MajorcasePointDetailActivity$ViewHolderFontSize_ViewBinding implements Unbinder {
  private MajorcasePointDetailActivity.ViewHolderFontSize target;

  @UiThread
  public MajorcasePointDetailActivity$ViewHolderFontSize_ViewBinding(
      MajorcasePointDetailActivity.ViewHolderFontSize target, View source) {
    // Kept so unbind knows which holder to clear; a null here later marks the bindings as already
    // released.
    this.target = target;

    // Looks up the id under source and casts it; a missing view or a wrong type throws, with the
    // quoted field name in the message.
    target.fsvFontSize = Utils.findRequiredViewAsType(source, R.id.fsv_font_size, "field 'fsvFontSize'", FontSizeView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorcasePointDetailActivity.ViewHolderFontSize target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fsvFontSize = null;
    target.tvFinish = null;
  }
}
