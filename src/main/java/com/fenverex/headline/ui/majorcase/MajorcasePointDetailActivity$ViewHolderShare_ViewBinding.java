package com.fenverex.headline.ui.majorcase;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MajorcasePointDetailActivity$ViewHolderShare_ViewBinding implements Unbinder {
  private MajorcasePointDetailActivity.ViewHolderShare target;

  @UiThread
  public MajorcasePointDetailActivity$ViewHolderShare_ViewBinding(
      MajorcasePointDetailActivity.ViewHolderShare target, View source) {
    // The holder reference is the binder's only state; unbind uses it and then nulls it.
    this.target = target;

    // Each row is fetched as a LinearLayout; if the layout gives one of these ids to a different
    // widget class, the cast fails and construction throws.
    target.llBottomHaibao = Utils.findRequiredViewAsType(source, R.id.ll_bottom_haibao, "field 'llBottomHaibao'", LinearLayout.class);
    target.llBottomWechat = Utils.findRequiredViewAsType(source, R.id.ll_bottom_wechat, "field 'llBottomWechat'", LinearLayout.class);
    target.llBottomWechatmoment = Utils.findRequiredViewAsType(source, R.id.ll_bottom_wechatmoment, "field 'llBottomWechatmoment'", LinearLayout.class);
    target.llBottomWeblog = Utils.findRequiredViewAsType(source, R.id.ll_bottom_weblog, "field 'llBottomWeblog'", LinearLayout.class);
    target.llBottomCopy = Utils.findRequiredViewAsType(source, R.id.ll_bottom_copy, "field 'llBottomCopy'", LinearLayout.class);
    target.llBottomTextsize = Utils.findRequiredViewAsType(source, R.id.ll_bottom_textsize, "field 'llBottomTextsize'", LinearLayout.class);
    target.llBottomRefresh = Utils.findRequiredViewAsType(source, R.id.ll_bottom_refresh, "field 'llBottomRefresh'", LinearLayout.class);
    target.llBottomdingtalk = Utils.findRequiredViewAsType(source, R.id.ll_bottom_dingtalk, "field 'llBottomdingtalk'", LinearLayout.class);
    target.llCancelShow = Utils.findRequiredViewAsType(source, R.id.ll_cancel_show, "field 'llCancelShow'", LinearLayout.class);
  }

  /**
   * CallSuper requires any subclass override to call this method, or the fields bound here would
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    MajorcasePointDetailActivity.ViewHolderShare target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the rows lets the holder outlive its layout without pinning those views.
    target.llBottomHaibao = null;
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
