/*
 * Binds ContractProduceActivity's web view, voice and animation widgets, and share panel to views
 * found by id, then nulls them all in unbind. The one-argument constructor searches the window's
 * decor view, so the layout must already be set. Each lookup throws if the id is missing or the
 * widget has the wrong class, and a second unbind throws.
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

public class ContractProduceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind, and null marks the bindings as
   * cleared.
   */
  private ContractProduceActivity target;

  @UiThread
  public ContractProduceActivity_ViewBinding(ContractProduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id below, or construction stops at the first missing one with an
   * exception.
   */
  @UiThread
  public ContractProduceActivity_ViewBinding(ContractProduceActivity target, View source) {
    this.target = target;

    // The widget at this id must be the app's NestedScrollWebView, not a plain WebView, or the
    // typed lookup throws.
    target.webView = Utils.findRequiredViewAsType(source, R.id.common_web_view, "field 'webView'", NestedScrollWebView.class);
    target.aiVoiceView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_view, "field 'aiVoiceView'", RelativeLayout.class);
    target.voiceOutView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_out, "field 'voiceOutView'", ImageView.class);
    target.aiVoiceClickView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_logo, "field 'aiVoiceClickView'", ImageView.class);
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
    target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.iv_animation_img, "field 'ivAnimationImg'", ImageView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.ai_share_view, "field 'shareView'", LinearLayout.class);
    // outView is bound as a plain View, so the layout can use any widget class for the share
    // panel's outer area.
    target.outView = Utils.findRequiredView(source, R.id.ai_share_out_view, "field 'outView'");
    target.closeView = Utils.findRequiredViewAsType(source, R.id.ai_share_close, "field 'closeView'", ImageView.class);
    target.wetShareView = Utils.findRequiredViewAsType(source, R.id.ai_share_wechat, "field 'wetShareView'", LinearLayout.class);
    target.circleShareView = Utils.findRequiredViewAsType(source, R.id.ai_share_circle, "field 'circleShareView'", LinearLayout.class);
    target.dingShareView = Utils.findRequiredViewAsType(source, R.id.ai_share_ding, "field 'dingShareView'", LinearLayout.class);
    target.weblogShareView = Utils.findRequiredViewAsType(source, R.id.ai_share_weblog, "field 'weblogShareView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractProduceActivity target = this.target;
    // Repeating unbind throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referring to its view tree.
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
