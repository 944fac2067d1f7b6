/*
 * Wires the row views of one list item to the fields of NewLawMainListAdapter.MyViewHolder and
 * later releases them. The constructor looks up thirteen ids in the item view passed as source and
 * stores each result in the holder, and unbind nulls the same thirteen fields. The holder is kept
 * in target between the two calls, and unbind may run only once per binding.
 */
package com.fenverex.headline.ui.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class NewLawMainListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; set in the constructor and cleared by unbind, so null marks a
   * binding already released.
   */
  private NewLawMainListAdapter.MyViewHolder target;

  @UiThread
  public NewLawMainListAdapter$MyViewHolder_ViewBinding(NewLawMainListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // viewHead is kept as a plain View with no type check, while the later lookups also cast to
    // the given class; Butter Knife's Utils throws IllegalStateException naming the quoted field
    // when an id is absent from source, so a layout missing any of these ids fails here rather
    // than at first use.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.ivSpecial = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'ivSpecial'", ImageView.class);
    target.tvSpecialTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_title, "field 'tvSpecialTitle'", TextView.class);
    target.tvSpecialSource = Utils.findRequiredViewAsType(source, R.id.tv_special_source, "field 'tvSpecialSource'", TextView.class);
    target.tvSpecialCommont = Utils.findRequiredViewAsType(source, R.id.tv_special_commont, "field 'tvSpecialCommont'", TextView.class);
    target.tvSpecialDate = Utils.findRequiredViewAsType(source, R.id.tv_special_date, "field 'tvSpecialDate'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvCommentUserLandlord = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_landlord, "field 'tvCommentUserLandlord'", TextView.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    target.rlNewsLayout = Utils.findRequiredViewAsType(source, R.id.rl_news_layout, "field 'rlNewsLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLawMainListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which is what makes the check above fail on any later
    // call.
    this.target = null;

    // Nulling every field lets the holder stay around without keeping the row views reachable
    // through it.
    target.viewHead = null;
    target.ivSpecial = null;
    target.tvSpecialTitle = null;
    target.tvSpecialSource = null;
    target.tvSpecialCommont = null;
    target.tvSpecialDate = null;
    target.cvRootView = null;
    target.llRootView = null;
    target.tvCommentUserLandlord = null;
    target.ivNewsImage = null;
    target.tvNewsTitle = null;
    target.llTitleLayout = null;
    target.rlNewsLayout = null;
  }
}
