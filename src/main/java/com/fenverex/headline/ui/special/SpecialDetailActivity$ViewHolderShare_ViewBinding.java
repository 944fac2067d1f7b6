/*
 * Finds the eight LinearLayout rows of the share bottom sheet in the given view and stores them in
 * a SpecialDetailActivity.ViewHolderShare, and unbind nulls the same eight fields. The source view
 * must contain every one of these ids with a LinearLayout behind it. A missing view or one of
 * another type makes the required lookup throw, so binding fails at once.
 */
package com.fenverex.headline.ui.special;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SpecialDetailActivity$ViewHolderShare_ViewBinding implements Unbinder {
  private SpecialDetailActivity.ViewHolderShare target;

  @UiThread
  public SpecialDetailActivity$ViewHolderShare_ViewBinding(
      SpecialDetailActivity.ViewHolderShare target, View source) {
    this.target = target;

    // The quoted field name given with each id is used in the error message when that view cannot
    // be found or cast.
    target.llBottomWechat = Utils.findRequiredViewAsType(source, R.id.ll_bottom_wechat, "field 'llBottomWechat'", LinearLayout.class);
    target.llBottomWechatmoment = Utils.findRequiredViewAsType(source, R.id.ll_bottom_wechatmoment, "field 'llBottomWechatmoment'", LinearLayout.class);
    target.llBottomWeblog = Utils.findRequiredViewAsType(source, R.id.ll_bottom_weblog, "field 'llBottomWeblog'", LinearLayout.class);
    target.llBottomCopy = Utils.findRequiredViewAsType(source, R.id.ll_bottom_copy, "field 'llBottomCopy'", LinearLayout.class);
    target.llBottomTextsize = Utils.findRequiredViewAsType(source, R.id.ll_bottom_textsize, "field 'llBottomTextsize'", LinearLayout.class);
    target.llBottomRefresh = Utils.findRequiredViewAsType(source, R.id.ll_bottom_refresh, "field 'llBottomRefresh'", LinearLayout.class);
    target.llBottomdingtalk = Utils.findRequiredViewAsType(source, R.id.ll_bottom_dingtalk, "field 'llBottomdingtalk'", LinearLayout.class);
    target.llCancelShow = Utils.findRequiredViewAsType(source, R.id.ll_cancel_show, "field 'llCancelShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is cleared before the views are dropped. Because
    // of this order, a repeated unbind throws IllegalStateException rather than nulling fields
    // that are already null.
    SpecialDetailActivity.ViewHolderShare target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottomWechat = null;
    target.llBottomWechatmoment = null;
    target.llBottomWeblog = null;
    target.llBottomCopy = null;
    target.llBottomTextsize = null;
    target.llBottomRefresh = null;
    target.llBottomdingtalk = null;
    target.llCancelShow = null;
  }
}
