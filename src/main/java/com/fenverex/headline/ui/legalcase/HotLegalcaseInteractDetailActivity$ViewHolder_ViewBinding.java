/*
 * Binds the eight header views of HotLegalcaseInteractDetailActivity.ViewHolder from a source view
 * and clears them again on unbind. The constructor looks up each view by id and casts it to the
 * field's type. unbind nulls the same fields, so both lists must name the same fields or a field
 * would keep its view after unbinding.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jaeger.ninegridimageview.NineGridImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HotLegalcaseInteractDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private HotLegalcaseInteractDetailActivity.ViewHolder target;

  @UiThread
  public HotLegalcaseInteractDetailActivity$ViewHolder_ViewBinding(HotLegalcaseInteractDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view has another type.
    // The quoted field name is only used in that error message.
    target.ivSenderUserHead = Utils.findRequiredViewAsType(source, R.id.iv_sender_user_head, "field 'ivSenderUserHead'", CircleImageView.class);
    target.tvSenderUserName = Utils.findRequiredViewAsType(source, R.id.tv_sender_user_name, "field 'tvSenderUserName'", TextView.class);
    target.tvSenderDate = Utils.findRequiredViewAsType(source, R.id.tv_sender_date, "field 'tvSenderDate'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvBlogContent = Utils.findRequiredViewAsType(source, R.id.tv_blog_content, "field 'tvBlogContent'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ngiv = Utils.findRequiredViewAsType(source, R.id.ngiv, "field 'ngiv'", NineGridImageView.class);
    target.tvCommentNumAll = Utils.findRequiredViewAsType(source, R.id.tv_comment_num_all, "field 'tvCommentNumAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseInteractDetailActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSenderUserHead = null;
    target.tvSenderUserName = null;
    target.tvSenderDate = null;
    target.ivFollow = null;
    target.tvBlogContent = null;
    target.ivImg = null;
    target.ngiv = null;
    target.tvCommentNumAll = null;
  }
}
