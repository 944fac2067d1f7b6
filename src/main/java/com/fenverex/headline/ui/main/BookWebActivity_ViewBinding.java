/*
 * Links fifteen fields of BookWebActivity to views in its layout and releases them again. The
 * one-argument constructor searches the activity's decor view, while the two-argument one searches
 * any given root. Each lookup requires the id to exist and, for typed fields, the view to be of
 * the stated class. unbind clears the stored target and then nulls every field, so a second unbind
 * throws.
 */
package com.fenverex.headline.ui.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class BookWebActivity_ViewBinding implements Unbinder {
  private BookWebActivity target;

  @UiThread
  public BookWebActivity_ViewBinding(BookWebActivity target) {
    // The decor view is the window's top view, so this constructor only finds the views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookWebActivity_ViewBinding(BookWebActivity target, View source) {
    this.target = target;

    // bookBarView and outView are bound as plain View with no type check; all other fields are
    // cast to the class given.
    target.bookBarView = Utils.findRequiredView(source, R.id.bookBarView, "field 'bookBarView'");
    target.bookBackView = Utils.findRequiredViewAsType(source, R.id.bookBackView, "field 'bookBackView'", RelativeLayout.class);
    target.bookWebView = Utils.findRequiredViewAsType(source, R.id.bookWebView, "field 'bookWebView'", WebView.class);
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
    BookWebActivity target = this.target;
    // The first call nulls target, so a repeated unbind finds null and throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookBarView = null;
    target.bookBackView = null;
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
