/*
 * Binds the six share-sheet rows of a ShareCommonFragment.ViewHolderShare from an inflated view
 * and later clears them. The constructor looks up each row by id as a LinearLayout and stores it
 * on the target. Unbind sets every field back to null and may run only once per binding.
 */
package com.fenverex.headline.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class ShareCommonFragment$ViewHolderShare_ViewBinding implements Unbinder {
  private ShareCommonFragment.ViewHolderShare target;

  @UiThread
  public ShareCommonFragment$ViewHolderShare_ViewBinding(ShareCommonFragment.ViewHolderShare target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a LinearLayout, and
    // the message names the field. So the layout must contain all six rows.
    target.llBottomWechat = Utils.findRequiredViewAsType(source, R.id.ll_bottom_wechat, "field 'llBottomWechat'", LinearLayout.class);
    target.llBottomWechatmoment = Utils.findRequiredViewAsType(source, R.id.ll_bottom_wechatmoment, "field 'llBottomWechatmoment'", LinearLayout.class);
    target.llBottomWeblog = Utils.findRequiredViewAsType(source, R.id.ll_bottom_weblog, "field 'llBottomWeblog'", LinearLayout.class);
    target.llBottomDingtail = Utils.findRequiredViewAsType(source, R.id.ll_bottom_dingtalk, "field 'llBottomDingtail'", LinearLayout.class);
    target.llCancelShow = Utils.findRequiredViewAsType(source, R.id.ll_cancel_show, "field 'llCancelShow'", LinearLayout.class);
    target.llBottomCopy = Utils.findRequiredViewAsType(source, R.id.ll_bottom_copy, "field 'llBottomCopy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCommonFragment.ViewHolderShare target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails at the check above instead of
    // running again.
    this.target = null;

    target.llBottomWechat = null;
    target.llBottomWechatmoment = null;
    target.llBottomWeblog = null;
    target.llBottomDingtail = null;
    target.llCancelShow = null;
    target.llBottomCopy = null;
  }
}
