/*
 * Binds the twelve view fields of ComplianceWebActivity from its layout and clears them again on
 * unbind. ButterKnife.bind in the activity's onCreate creates this binding with the window's decor
 * view as root, and each lookup fails at once if its id is missing or has the wrong type.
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

public class ComplianceWebActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind, and clearing it is what makes a second unbind throw.
     */
    private ComplianceWebActivity target;

    @UiThread
    public ComplianceWebActivity_ViewBinding(ComplianceWebActivity target) {
        // Uses the activity window's decor view as root, so every id in the content layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplianceWebActivity_ViewBinding(ComplianceWebActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view is of another
        // class, so the layout must keep these ids and types.
        target.webView = Utils.findRequiredViewAsType(source, R.id.common_web_view, "field 'webView'", NestedScrollWebView.class);
        target.aiVoiceView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_view, "field 'aiVoiceView'", RelativeLayout.class);
        target.voiceOutView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_out, "field 'voiceOutView'", ImageView.class);
        target.aiVoiceClickView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_logo, "field 'aiVoiceClickView'", ImageView.class);
        target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
        target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.iv_animation_img, "field 'ivAnimationImg'", ImageView.class);
        target.shareView = Utils.findRequiredViewAsType(source, R.id.ai_share_view, "field 'shareView'", LinearLayout.class);
        // outView is declared as a plain View, so only its presence is checked and not its type.
        target.outView = Utils.findRequiredView(source, R.id.ai_share_out_view, "field 'outView'");
        target.wetShareView = Utils.findRequiredViewAsType(source, R.id.ai_share_wechat, "field 'wetShareView'", LinearLayout.class);
        target.circleShareView = Utils.findRequiredViewAsType(source, R.id.ai_share_circle, "field 'circleShareView'", LinearLayout.class);
        target.dingShareView = Utils.findRequiredViewAsType(source, R.id.ai_share_ding, "field 'dingShareView'", LinearLayout.class);
        target.weblogShareView = Utils.findRequiredViewAsType(source, R.id.ai_share_weblog, "field 'weblogShareView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplianceWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields so the activity no longer holds the views, and any code that uses them
        // after unbind gets null.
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
