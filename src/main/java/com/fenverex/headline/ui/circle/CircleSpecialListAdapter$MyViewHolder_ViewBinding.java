/*
 * Fills the list row holder's eight view fields from the inflated row by resource id and clears
 * them on unbind. Every lookup happens in the constructor, so a layout without one of the ids
 * fails as soon as the holder is built. unbind works once per instance: it drops the target
 * reference before clearing the fields, and a repeat call throws.
 */
package com.fenverex.headline.ui.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleSpecialListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private CircleSpecialListAdapter.MyViewHolder target;

  @UiThread
  public CircleSpecialListAdapter$MyViewHolder_ViewBinding(CircleSpecialListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
    target.tvNewsContent = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tvNewsContent'", TextView.class);
    // The view with this id must be a CircleImageView, not only an ImageView, or the typed lookup
    // fails.
    target.ivSenderUserHead = Utils.findRequiredViewAsType(source, R.id.iv_sender_user_head, "field 'ivSenderUserHead'", CircleImageView.class);
    target.tvNewsAuthor = Utils.findRequiredViewAsType(source, R.id.tv_news_author, "field 'tvNewsAuthor'", TextView.class);
    target.tvNewsAuthorUser = Utils.findRequiredViewAsType(source, R.id.tv_news_author_user, "field 'tvNewsAuthorUser'", TextView.class);
    target.tvNewsDate = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tvNewsDate'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleSpecialListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row views.
    target.tvNewsTitle = null;
    target.ivNewsImage = null;
    target.tvNewsContent = null;
    target.ivSenderUserHead = null;
    target.tvNewsAuthor = null;
    target.tvNewsAuthorUser = null;
    target.tvNewsDate = null;
    target.llRootView = null;
  }
}
