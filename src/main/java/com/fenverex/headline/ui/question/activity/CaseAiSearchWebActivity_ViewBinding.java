/*
 * Finds the six views CaseAiSearchWebActivity uses and stores them in the activity's fields: a
 * nested-scroll web view, the voice panel with its two icons, and an animation layer with its
 * image. Unbind nulls them all again. A binding instance serves one bind and one unbind; the
 * one-argument constructor searches the decor view, so the content view must be set first.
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

public class CaseAiSearchWebActivity_ViewBinding implements Unbinder {
  private CaseAiSearchWebActivity target;

  @UiThread
  public CaseAiSearchWebActivity_ViewBinding(CaseAiSearchWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseAiSearchWebActivity_ViewBinding(CaseAiSearchWebActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is absent or holds another view type, so a layout edit
    // that drops or retypes one of these views shows up at bind time, not at first use.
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
    CaseAiSearchWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    this.target = null;

    target.webView = null;
    target.aiVoiceView = null;
    target.voiceOutView = null;
    target.aiVoiceClickView = null;
    target.rlAnimation = null;
    target.ivAnimationImg = null;
  }
}
