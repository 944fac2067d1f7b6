/*
 * Binds the view fields of MyCollectDetailAdapter.MyViewHolder to the views inside one row layout
 * and clears them again later, using Butter Knife's Unbinder contract. The constructor looks up
 * each of the 22 views by resource id and writes it straight into the holder's fields, so a row's
 * item view must be passed in when the binding is created. unbind() sets the same fields back to
 * null and may run only once per binding.
 */
package com.fenverex.headline.ui.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.MyRoundLayout;

public class MyCollectDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields were filled. It stays non-null from construction until
   * unbind() runs, and its null value is what marks the binding as already cleared.
   */
  private MyCollectDetailAdapter.MyViewHolder target;

  /**
   * Every lookup is required. If an id is missing from the given view's hierarchy, or the view
   * found is not of the requested class, Butter Knife throws an IllegalStateException whose
   * message quotes the field description. A layout change that drops or retypes one of these ids
   * therefore fails here, not later as a null field.
   */
  @UiThread
  public MyCollectDetailAdapter$MyViewHolder_ViewBinding(MyCollectDetailAdapter.MyViewHolder myViewHolder, View view) {
    this.target = myViewHolder;
    myViewHolder.ivNewsImageBig = Utils.findRequiredViewAsType(view, R.id.iv_news_image_big, "field 'ivNewsImageBig'", ImageView.class);
    myViewHolder.rlBigImgLayout = Utils.findRequiredViewAsType(view, R.id.rl_big_img_layout, "field 'rlBigImgLayout'", MyRoundLayout.class);
    // viewTopLine and viewLineBottom are taken as plain View, so only their presence is checked,
    // not their class.
    myViewHolder.viewTopLine = Utils.findRequiredView(view, R.id.view_top_line, "field 'viewTopLine'");
    myViewHolder.ivNewsImage = Utils.findRequiredViewAsType(view, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
    myViewHolder.tvNewsTitle = Utils.findRequiredViewAsType(view, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    myViewHolder.ivNewsImage1 = Utils.findRequiredViewAsType(view, R.id.iv_news_image_1, "field 'ivNewsImage1'", ImageView.class);
    myViewHolder.ivNewsImage2 = Utils.findRequiredViewAsType(view, R.id.iv_news_image_2, "field 'ivNewsImage2'", ImageView.class);
    myViewHolder.ivNewsImage3 = Utils.findRequiredViewAsType(view, R.id.iv_news_image_3, "field 'ivNewsImage3'", ImageView.class);
    myViewHolder.llImgMore = Utils.findRequiredViewAsType(view, R.id.ll_img_more, "field 'llImgMore'", LinearLayout.class);
    myViewHolder.llTitleLayout = Utils.findRequiredViewAsType(view, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    myViewHolder.tvNewsSpecialBottom = Utils.findRequiredViewAsType(view, R.id.tv_news_special_bottom, "field 'tvNewsSpecialBottom'", TextView.class);
    myViewHolder.tvNewsSpecialBottom1 = Utils.findRequiredViewAsType(view, R.id.tv_news_special_bottom_1, "field 'tvNewsSpecialBottom1'", TextView.class);
    myViewHolder.tvNewsOnTop = Utils.findRequiredViewAsType(view, R.id.tv_news_on_top, "field 'tvNewsOnTop'", TextView.class);
    myViewHolder.tvNewsAuthor = Utils.findRequiredViewAsType(view, R.id.tv_news_author, "field 'tvNewsAuthor'", TextView.class);
    myViewHolder.tvNewsComment = Utils.findRequiredViewAsType(view, R.id.tv_news_comment, "field 'tvNewsComment'", TextView.class);
    myViewHolder.tvNewsDate = Utils.findRequiredViewAsType(view, R.id.tv_news_date, "field 'tvNewsDate'", TextView.class);
    myViewHolder.ivMove = Utils.findRequiredViewAsType(view, R.id.iv_move, "field 'ivMove'", ImageView.class);
    myViewHolder.viewLineBottom = Utils.findRequiredView(view, R.id.view_line_bottom, "field 'viewLineBottom'");
    myViewHolder.ivSelect = Utils.findRequiredViewAsType(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    myViewHolder.llImageView = Utils.findRequiredViewAsType(view, R.id.ll_image_view, "field 'llImageView'", LinearLayout.class);
    // rlRootView is checked as a LinearLayout, so the element with the rl_root_view id must be a
    // LinearLayout or a subclass for the cast to pass.
    myViewHolder.rlRootView = Utils.findRequiredViewAsType(view, R.id.rl_root_view, "field 'rlRootView'", LinearLayout.class);
    myViewHolder.llContentView = Utils.findRequiredViewAsType(view, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override // butterknife.Unbinder
  @CallSuper
  public void unbind() {
    MyCollectDetailAdapter.MyViewHolder myViewHolder = this.target;
    // A second unbind() on the same binding fails here instead of quietly doing nothing.
    if (myViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is dropped before the fields so the binding itself no longer keeps the holder
    // reachable. After this the holder's view fields read as null, and any code that touches them
    // after unbind must expect that.
    this.target = null;
    myViewHolder.ivNewsImageBig = null;
    myViewHolder.rlBigImgLayout = null;
    myViewHolder.viewTopLine = null;
    myViewHolder.ivNewsImage = null;
    myViewHolder.tvNewsTitle = null;
    myViewHolder.ivNewsImage1 = null;
    myViewHolder.ivNewsImage2 = null;
    myViewHolder.ivNewsImage3 = null;
    myViewHolder.llImgMore = null;
    myViewHolder.llTitleLayout = null;
    myViewHolder.tvNewsSpecialBottom = null;
    myViewHolder.tvNewsSpecialBottom1 = null;
    myViewHolder.tvNewsOnTop = null;
    myViewHolder.tvNewsAuthor = null;
    myViewHolder.tvNewsComment = null;
    myViewHolder.tvNewsDate = null;
    myViewHolder.ivMove = null;
    myViewHolder.viewLineBottom = null;
    myViewHolder.ivSelect = null;
    myViewHolder.llImageView = null;
    myViewHolder.rlRootView = null;
    myViewHolder.llContentView = null;
  }
}
