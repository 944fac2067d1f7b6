/*
 * Binds fifteen views of a DocumentWebActivity by id into its fields and clears them in unbind.
 * Compared with CommonWebActivity_ViewBinding it adds bookBarView, bookBackView and closeView, and
 * it takes its web view from R.id.book_webview as a plain WebView. All lookups are required, so
 * the layout must carry every id, and @UiThread places construction on the main thread.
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

public class DocumentWebActivity_ViewBinding implements Unbinder {
  private DocumentWebActivity target;

  @UiThread
  public DocumentWebActivity_ViewBinding(DocumentWebActivity target) {
    // Searches from the decor view, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentWebActivity_ViewBinding(DocumentWebActivity target, View source) {
    this.target = target;

    // bookBarView and outView use findRequiredView, which only checks that the id is present, so
    // these fields accept any View type.
    target.bookBarView = Utils.findRequiredView(source, R.id.book_bar_view, "field 'bookBarView'");
    // Each typed lookup throws, naming the field, when the id is missing or the view cannot be
    // cast to the given class.
    target.bookBackView = Utils.findRequiredViewAsType(source, R.id.layout_action_back_rl, "field 'bookBackView'", RelativeLayout.class);
    // The field receives android.webkit.WebView, so a WebView subclass in the layout also passes
    // the cast.
    target.bookWebView = Utils.findRequiredViewAsType(source, R.id.book_webview, "field 'bookWebView'", WebView.class);
    target.aiVoiceView = Utils.findRequiredViewAsType(source, R.id.rl_voice_container, "field 'aiVoiceView'", RelativeLayout.class);
    target.voiceOutView = Utils.findRequiredViewAsType(source, R.id.iv_model_voice_out, "field 'voiceOutView'", ImageView.class);
    target.aiVoiceClickView = Utils.findRequiredViewAsType(source, R.id.iv_model_voice_click, "field 'aiVoiceClickView'", ImageView.class);
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_voice_animation, "field 'rlAnimation'", RelativeLayout.class);
    target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.iv_voice_animation_img, "field 'ivAnimationImg'", ImageView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.model_contact_view, "field 'shareView'", LinearLayout.class);
    target.outView = Utils.findRequiredView(source, R.id.out_view, "field 'outView'");
    target.closeView = Utils.findRequiredViewAsType(source, R.id.layout_book_share_close, "field 'closeView'", ImageView.class);
    target.wetShareView = Utils.findRequiredViewAsType(source, R.id.layout_weblog_wet_invite_frd, "field 'wetShareView'", LinearLayout.class);
    target.circleShareView = Utils.findRequiredViewAsType(source, R.id.layout_weblog_wet_circle, "field 'circleShareView'", LinearLayout.class);
    target.dingShareView = Utils.findRequiredViewAsType(source, R.id.layout_weblog_dingding, "field 'dingShareView'", LinearLayout.class);
    target.weblogShareView = Utils.findRequiredViewAsType(source, R.id.layout_weblog_slog, "field 'weblogShareView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentWebActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields are nulled, so the activity stops holding these views once it is unbound.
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
