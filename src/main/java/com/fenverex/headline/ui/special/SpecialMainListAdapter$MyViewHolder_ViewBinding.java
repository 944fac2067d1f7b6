/*
 * Fills the view fields of one SpecialMainListAdapter row holder from its item view and clears
 * them again. The constructor finds each required child by id in the source view and writes it
 * into the matching holder field. unbind nulls all nine fields and forgets the holder, so it can
 * run only once per binding.
 */
package com.fenverex.headline.ui.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SpecialMainListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SpecialMainListAdapter.MyViewHolder target;

  @UiThread
  public SpecialMainListAdapter$MyViewHolder_ViewBinding(SpecialMainListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // viewHead is taken as a plain View with no type check. The other views are checked against
    // the class given, and a view missing from the row layout makes the lookup throw.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.ivSpecial = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'ivSpecial'", ImageView.class);
    target.tvSpecialTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_title, "field 'tvSpecialTitle'", TextView.class);
    target.tvSpecialSource = Utils.findRequiredViewAsType(source, R.id.tv_special_source, "field 'tvSpecialSource'", TextView.class);
    target.tvSpecialCommont = Utils.findRequiredViewAsType(source, R.id.tv_special_commont, "field 'tvSpecialCommont'", TextView.class);
    target.tvSpecialDate = Utils.findRequiredViewAsType(source, R.id.tv_special_date, "field 'tvSpecialDate'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvCommentUserLandlord = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_landlord, "field 'tvCommentUserLandlord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialMainListAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind throws rather than touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.viewHead = null;
    target.ivSpecial = null;
    target.tvSpecialTitle = null;
    target.tvSpecialSource = null;
    target.tvSpecialCommont = null;
    target.tvSpecialDate = null;
    target.cvRootView = null;
    target.llRootView = null;
    target.tvCommentUserLandlord = null;
  }
}
