/*
 * Binds the font-size holder's two fields to their views: the constructor looks up each id inside
 * source and stores the view on the target holder, and unbind later clears those fields again.
 * ButterKnife's findRequiredViewAsType throws if an id is missing or has the wrong type.
 */
package com.fenverex.headline.ui.lawnews;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.FontSizeView;

public class LawNewsDetailActivity$ViewHolderFontSize_ViewBinding implements Unbinder {
  private LawNewsDetailActivity.ViewHolderFontSize target;

  @UiThread
  public LawNewsDetailActivity$ViewHolderFontSize_ViewBinding(
      LawNewsDetailActivity.ViewHolderFontSize target, View source) {
    this.target = target;

    target.fsvFontSize = Utils.findRequiredViewAsType(source, R.id.fsv_font_size, "field 'fsvFontSize'", FontSizeView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
  }

  /**
   * Clears the stored target first, so a second unbind throws IllegalStateException instead of
   * running again. It then nulls the holder's fields so the views are no longer referenced.
   */
  @Override
  @CallSuper
  public void unbind() {
    LawNewsDetailActivity.ViewHolderFontSize target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fsvFontSize = null;
    target.tvFinish = null;
  }
}
