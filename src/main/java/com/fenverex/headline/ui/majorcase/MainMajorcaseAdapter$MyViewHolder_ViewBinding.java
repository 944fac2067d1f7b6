/*
 * Looks up each view that MainMajorcaseAdapter.MyViewHolder needs inside an inflated item view and
 * stores it in the holder's fields, then clears those fields again on unbind. The constructor does
 * every lookup, so it must run with the item layout already inflated into the source view. Unbind
 * may be called only once per instance, because the held target is what it checks to tell whether
 * the bindings are still live.
 */
package com.fenverex.headline.ui.majorcase;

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

public class MainMajorcaseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, and that null is how a second unbind
   * is detected.
   */
  private MainMajorcaseAdapter.MyViewHolder target;

  @UiThread
  public MainMajorcaseAdapter$MyViewHolder_ViewBinding(MainMajorcaseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from the
    // source view. The typed lookups below also fail when the found view is not of the given
    // class, so a layout change that swaps a view's type breaks here rather than at first use.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.ivBgImg = Utils.findRequiredViewAsType(source, R.id.iv_bg_img, "field 'ivBgImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlImgLayout = Utils.findRequiredViewAsType(source, R.id.rl_img_layout, "field 'rlImgLayout'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content_layout, "field 'rlContentLayout'", LinearLayout.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    target.rlNewsLayout = Utils.findRequiredViewAsType(source, R.id.rl_news_layout, "field 'rlNewsLayout'", RelativeLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMajorcaseAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so any later call reaches the null check above and
    // throws instead of passing silently.
    this.target = null;

    // Releasing every view reference stops the holder from keeping the item's views reachable
    // after unbind.
    target.viewHead = null;
    target.ivBgImg = null;
    target.tvTitle = null;
    target.rlImgLayout = null;
    target.tvContent = null;
    target.tvReadNum = null;
    target.rlContentLayout = null;
    target.ivNewsImage = null;
    target.tvNewsTitle = null;
    target.llTitleLayout = null;
    target.rlNewsLayout = null;
    target.cvRootView = null;
    target.llRootView = null;
  }
}
