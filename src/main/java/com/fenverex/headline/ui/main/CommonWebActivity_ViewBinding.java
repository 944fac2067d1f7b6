/*
 * Binds twelve views of a CommonWebActivity by id into its fields and clears them in unbind. Every
 * lookup is required, so construction must come after the activity's setContentView and run on the
 * UI thread, as @UiThread marks.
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

public class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity target;

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    // Uses the decor view as the root, so any view in the window can match an id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target, View source) {
    this.target = target;

    // The view at R.id.abc_dialog_webview must be a NestedScrollWebView, not a plain WebView as in
    // DocumentWebActivity_ViewBinding; any other type makes the lookup throw.
    target.webView = Utils.findRequiredViewAsType(source, R.id.abc_dialog_webview, "field 'webView'", NestedScrollWebView.class);
    target.aiVoiceView = Utils.findRequiredViewAsType(source, R.id.rl_voice_container, "field 'aiVoiceView'", RelativeLayout.class);
    target.voiceOutView = Utils.findRequiredViewAsType(source, R.id.iv_model_voice_out, "field 'voiceOutView'", ImageView.class);
    target.aiVoiceClickView = Utils.findRequiredViewAsType(source, R.id.iv_model_voice_click, "field 'aiVoiceClickView'", ImageView.class);
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_voice_animation, "field 'rlAnimation'", RelativeLayout.class);
    target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.iv_voice_animation_img, "field 'ivAnimationImg'", ImageView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.model_contact_view, "field 'shareView'", LinearLayout.class);
    // outView comes from findRequiredView, which checks that the id exists but not its type, so
    // any View subclass satisfies it.
    target.outView = Utils.findRequiredView(source, R.id.out_view, "field 'outView'");
    target.wetShareView = Utils.findRequiredViewAsType(source, R.id.layout_weblog_wet_invite_frd, "field 'wetShareView'", LinearLayout.class);
    target.circleShareView = Utils.findRequiredViewAsType(source, R.id.layout_weblog_wet_circle, "field 'circleShareView'", LinearLayout.class);
    target.dingShareView = Utils.findRequiredViewAsType(source, R.id.layout_weblog_dingding, "field 'dingShareView'", LinearLayout.class);
    target.weblogShareView = Utils.findRequiredViewAsType(source, R.id.layout_weblog_slog, "field 'weblogShareView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws IllegalStateException rather
    // than running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views; any later use of them in
    // the activity sees null.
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
