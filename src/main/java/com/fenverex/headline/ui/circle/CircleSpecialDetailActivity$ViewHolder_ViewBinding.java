/*
 * Binds the six header views of the special-topic detail holder by id from a source view, and
 * clears them again on unbind. The constructor fills every field from the given root, and unbind
 * may run only once, after which the holder's fields are null.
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

public class CircleSpecialDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private CircleSpecialDetailActivity.ViewHolder target;

  @UiThread
  public CircleSpecialDetailActivity$ViewHolder_ViewBinding(CircleSpecialDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view found has another type; the quoted field
    // name is the label used in that error.
    target.tvSpecialTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_title, "field 'tvSpecialTitle'", TextView.class);
    target.tvSpecialSource = Utils.findRequiredViewAsType(source, R.id.tv_special_source, "field 'tvSpecialSource'", TextView.class);
    target.tvSpecialContent = Utils.findRequiredViewAsType(source, R.id.tv_special_content, "field 'tvSpecialContent'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ngiv = Utils.findRequiredViewAsType(source, R.id.ngiv, "field 'ngiv'", NineGridImageView.class);
    target.tvCommentNumAll = Utils.findRequiredViewAsType(source, R.id.tv_comment_num_all, "field 'tvCommentNumAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleSpecialDetailActivity.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set the stored target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecialTitle = null;
    target.tvSpecialSource = null;
    target.tvSpecialContent = null;
    target.ivImg = null;
    target.ngiv = null;
    target.tvCommentNumAll = null;
  }
}
