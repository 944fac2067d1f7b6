/*
 * Binds six views of LawAiSearchWebActivity by resource id: its NestedScrollWebView and the
 * voice-overlay and animation views. The one-argument constructor searches the window's decor
 * view, and every lookup is required, so a missing or wrongly typed view fails at binding time.
 * unbind clears the target first, so a second call throws, and then nulls each bound field.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NestedScrollWebView;

@SuppressWarnings("all")
public class LawAiSearchWebActivity_ViewBinding implements Unbinder {
  private LawAiSearchWebActivity target;

  @UiThread
  public LawAiSearchWebActivity_ViewBinding(LawAiSearchWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawAiSearchWebActivity_ViewBinding(LawAiSearchWebActivity target, View source) {
    this.target = target;

    // This web view has its own id, while the five voice and animation views use the same ids as
    // InstrumentWebActivity's binding.
    target.webView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_web, "field 'webView'", NestedScrollWebView.class);
    target.aiVoiceView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_view, "field 'aiVoiceView'", RelativeLayout.class);
    target.voiceOutView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_out, "field 'voiceOutView'", ImageView.class);
    target.aiVoiceClickView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_logo, "field 'aiVoiceClickView'", ImageView.class);
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
    target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.iv_animation_img, "field 'ivAnimationImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawAiSearchWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.aiVoiceView = null;
    target.voiceOutView = null;
    target.aiVoiceClickView = null;
    target.rlAnimation = null;
    target.ivAnimationImg = null;
  }
}
