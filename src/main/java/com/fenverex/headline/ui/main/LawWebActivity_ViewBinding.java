/*
 * Binds thirteen fields of LawWebActivity to views in its layout and releases them again: a
 * NestedScrollWebView, views for a voice control and an animation layer, and a share panel. Typed
 * lookups require the view with each id to be of the named class, while outView stays a plain
 * View. The one-argument constructor searches the window's decor view, so the activity's content
 * must already be set.
 */
package com.fenverex.headline.ui.main;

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

public class LawWebActivity_ViewBinding implements Unbinder {
  private LawWebActivity target;

  @UiThread
  public LawWebActivity_ViewBinding(LawWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawWebActivity_ViewBinding(LawWebActivity target, View source) {
    this.target = target;

    // The view under this id must be a NestedScrollWebView; a plain WebView there would make this
    // lookup fail.
    target.bookWebView = Utils.findRequiredViewAsType(source, R.id.bookWebView, "field 'bookWebView'", NestedScrollWebView.class);
    target.aiVoiceView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_view, "field 'aiVoiceView'", RelativeLayout.class);
    target.voiceOutView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_out, "field 'voiceOutView'", ImageView.class);
    target.aiVoiceClickView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_logo, "field 'aiVoiceClickView'", ImageView.class);
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
    target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.iv_animation_img, "field 'ivAnimationImg'", ImageView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.ai_share_view, "field 'shareView'", LinearLayout.class);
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
    // The target is cleared before the fields, so a repeated unbind throws and the activity keeps
    // no bound views afterwards.
    LawWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookWebView = null;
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
