package com.fenverex.headline.ui.majorcase;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MajorcasePointDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private MajorcasePointDetailActivity.ViewHolder target;

  @UiThread
  public MajorcasePointDetailActivity$ViewHolder_ViewBinding(
      MajorcasePointDetailActivity.ViewHolder target, View source) {
    // Saved so unbind can later find and clear this holder; it is the sole field the binder keeps.
    this.target = target;

    target.viewWeb = Utils.findRequiredViewAsType(source, R.id.view_web, "field 'viewWeb'", WebView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.llRecommendShow = Utils.findRequiredViewAsType(source, R.id.ll_recommend_show, "field 'llRecommendShow'", LinearLayout.class);
    target.ll_recommend_layout = Utils.findRequiredViewAsType(source, R.id.ll_recommend_layout, "field 'll_recommend_layout'", LinearLayout.class);
    // Uses plain findRequiredView with no cast, because the field is typed as View; any widget
    // under view_bottom_line is accepted.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.llRecommendHasLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommend_has_layout, "field 'llRecommendHasLayout'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", AppCompatTextView.class);
    // The field name and the id differ here (tvfollow_cancel against tv_btn_follow_cancel); the
    // quoted text in the error message uses the field name.
    target.tvfollow_cancel = Utils.findRequiredViewAsType(source, R.id.tv_btn_follow_cancel, "field 'tvfollow_cancel'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.clTop, "field 'clTop'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorcasePointDetailActivity.ViewHolder target = this.target;
    // Throwing on a null target stops a second unbind from running after the first has already
    // released the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the WebView reference along with the others leaves the holder without any handle
    // on the page view.
    target.viewWeb = null;
    target.tvCommentNum = null;
    target.llRecommendShow = null;
    target.ll_recommend_layout = null;
    target.viewBottomLine = null;
    target.llRecommendHasLayout = null;
    target.flContainer = null;
    target.ivHead = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvFollow = null;
    target.tvfollow_cancel = null;
    target.tvTitle = null;
    target.clTop = null;
  }
}
