/*
 * Connects the fields of a PolicyWebActivity to views in its layout, and later clears them, under
 * the ButterKnife Unbinder contract. The one-argument constructor searches the activity window's
 * decor view. The two-argument constructor searches any given root view and stores the activity,
 * so that unbind can null every field exactly once. Each required lookup fails at bind time if the
 * id is absent or the view has the wrong class, so the layout must keep these ids and types in
 * step with the fields.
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

public class PolicyWebActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind resets it to null, which marks the binding as
   * cleared.
   */
  private PolicyWebActivity target;

  @UiThread
  public PolicyWebActivity_ViewBinding(PolicyWebActivity target) {
    // The window's decor view is used as the search root so that every view in the activity's
    // content can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyWebActivity_ViewBinding(PolicyWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.common_web_view, "field 'webView'", NestedScrollWebView.class);
    target.aiVoiceView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_view, "field 'aiVoiceView'", RelativeLayout.class);
    target.voiceOutView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_out, "field 'voiceOutView'", ImageView.class);
    target.aiVoiceClickView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_logo, "field 'aiVoiceClickView'", ImageView.class);
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
    target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.iv_animation_img, "field 'ivAnimationImg'", ImageView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.ai_share_view, "field 'shareView'", LinearLayout.class);
    // outView is looked up as a plain View, so any view class carrying this id satisfies the
    // lookup.
    target.outView = Utils.findRequiredView(source, R.id.ai_share_out_view, "field 'outView'");
    target.wetShareView = Utils.findRequiredViewAsType(source, R.id.ai_share_wechat, "field 'wetShareView'", LinearLayout.class);
    target.circleShareView = Utils.findRequiredViewAsType(source, R.id.ai_share_circle, "field 'circleShareView'", LinearLayout.class);
    target.dingShareView = Utils.findRequiredViewAsType(source, R.id.ai_share_ding, "field 'dingShareView'", LinearLayout.class);
    target.weblogShareView = Utils.findRequiredViewAsType(source, R.id.ai_share_weblog, "field 'weblogShareView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyWebActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing, because the stored
    // activity is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.aiVoiceView = null;
    target.voiceOutView = null;
    target.aiVoiceClickView = null;
    target.rlAnimation = null;
    target.ivAnimationImg = null;
    target.shareView = null;
    target.outView = null;
    target.wetShareView = null;
    target.circleShareView = null;
    target.dingShareView = null;
    target.weblogShareView = null;
  }
}
