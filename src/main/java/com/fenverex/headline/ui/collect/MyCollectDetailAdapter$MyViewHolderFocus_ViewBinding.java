/*
 * Binds thirteen views of a focus row to its holder, including a card root and a news image and
 * title block, and clears them on unbind. The constructor fills the fields in the listed order
 * from one source view. Unbind may follow at most once, since the target field is the only record
 * of whether the binding is still active.
 */
package com.fenverex.headline.ui.collect;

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

public class MyCollectDetailAdapter$MyViewHolderFocus_ViewBinding implements Unbinder {
  private MyCollectDetailAdapter.MyViewHolderFocus target;

  @UiThread
  public MyCollectDetailAdapter$MyViewHolderFocus_ViewBinding(
      MyCollectDetailAdapter.MyViewHolderFocus target, View source) {
    this.target = target;

    // viewHead uses the untyped lookup, so any View at view_head is accepted; only its absence
    // throws.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content_layout, "field 'rlContentLayout'", RelativeLayout.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    target.rlNewsLayout = Utils.findRequiredViewAsType(source, R.id.rl_news_layout, "field 'rlNewsLayout'", RelativeLayout.class);
    // cv_root_view must be a CardView or a subclass of it, while rl_root_view below must be a
    // LinearLayout. Both are required, so the layout needs both elements.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.llImageView = Utils.findRequiredViewAsType(source, R.id.ll_image_view, "field 'llImageView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectDetailAdapter.MyViewHolderFocus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the fields be cleared after target itself is reset, so the guard above
    // sees null on any repeat call.
    this.target = null;

    target.viewHead = null;
    target.tvReadNum = null;
    target.rlContentLayout = null;
    target.ivNewsImage = null;
    target.tvNewsTitle = null;
    target.llTitleLayout = null;
    target.rlNewsLayout = null;
    target.cvRootView = null;
    target.ivMove = null;
    target.ivSelect = null;
    target.llImageView = null;
    target.rlRootView = null;
    target.llContentView = null;
  }
}
