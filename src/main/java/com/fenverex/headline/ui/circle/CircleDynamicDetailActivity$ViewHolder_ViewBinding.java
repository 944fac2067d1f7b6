/*
 * Fills the eight fields of the post detail header holder by looking each view up by id in the
 * header view, with each one cast to its declared widget type. This covers the sender's avatar,
 * name and date, the follow icon, the text, a single image, the nine-grid image view and the
 * comment count label. unbind sets all eight fields back to null and drops the holder, so the
 * binding can be cleared only once.
 */
package com.fenverex.headline.ui.circle;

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

public class CircleDynamicDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private CircleDynamicDetailActivity.ViewHolder target;

  @UiThread
  public CircleDynamicDetailActivity$ViewHolder_ViewBinding(CircleDynamicDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    // source is the inflated header layout, so every id below has to exist in that layout for the
    // lookups to succeed.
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
    CircleDynamicDetailActivity.ViewHolder target = this.target;
    // The target is nulled before its fields are, so any later call to unbind throws.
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
