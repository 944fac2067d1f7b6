/*
 * Binds SmartCommonActivity's status bar view, scroll-aware WebView, voice controls, animation
 * container and image, and a share panel to the activity's fields, then releases them in unbind.
 * The share panel has a close button and four share targets. The activity-only constructor roots
 * the search at the window decor view, while the two-argument one accepts any root that holds all
 * fourteen ids. Each lookup is required, so binding stops with an exception at the first missing
 * or mistyped view.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NestedScrollWebView;

public class SmartCommonActivity_ViewBinding implements Unbinder {
  private SmartCommonActivity target;

  @UiThread
  public SmartCommonActivity_ViewBinding(SmartCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartCommonActivity_ViewBinding(SmartCommonActivity target, View source) {
    this.target = target;

    // barView and outView are found as plain View, so any view type under those ids is accepted;
    // the other lookups are checked against the class passed in.
    target.barView = Utils.findRequiredView(source, R.id.baseStatusView, "field 'barView'");
    // The view under this id must be a NestedScrollWebView, not a plain WebView, or the type check
    // fails.
    target.webView = Utils.findRequiredViewAsType(source, R.id.commonContractWeb, "field 'webView'", NestedScrollWebView.class);
    target.aiVoiceView = Utils.findRequiredViewAsType(source, R.id.generalAiVoiceView, "field 'aiVoiceView'", RelativeLayout.class);
    target.voiceOutView = Utils.findRequiredViewAsType(source, R.id.general_voice_out_img, "field 'voiceOutView'", ImageView.class);
    target.aiVoiceClickView = Utils.findRequiredViewAsType(source, R.id.general_ai_voice_click_img, "field 'aiVoiceClickView'", ImageView.class);
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
    target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.ivAnimation, "field 'ivAnimationImg'", ImageView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.tabShareView, "field 'shareView'", LinearLayout.class);
    target.outView = Utils.findRequiredView(source, R.id.shareView2, "field 'outView'");
    target.closeView = Utils.findRequiredViewAsType(source, R.id.imgCloseView, "field 'closeView'", ImageView.class);
    target.wetShareView = Utils.findRequiredViewAsType(source, R.id.wxShareView, "field 'wetShareView'", LinearLayout.class);
    target.circleShareView = Utils.findRequiredViewAsType(source, R.id.friendShareView, "field 'circleShareView'", LinearLayout.class);
    target.dingShareView = Utils.findRequiredViewAsType(source, R.id.smart_add_ding, "field 'dingShareView'", LinearLayout.class);
    target.weblogShareView = Utils.findRequiredViewAsType(source, R.id.WbShareView, "field 'weblogShareView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the null check the binding holds no target, so calling unbind a second time throws.
    SmartCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.webView = null;
    target.aiVoiceView = null;
    target.voiceOutView = null;
    target.aiVoiceClickView = null;
    target.rlAnimation = null;
    target.ivAnimationImg = null;
    target.shareView = null;
    target.outView = null;
    target.closeView = null;
    target.wetShareView = null;
    target.circleShareView = null;
    target.dingShareView = null;
    target.weblogShareView = null;
  }
}
