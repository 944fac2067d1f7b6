/*
 * Attaches the views of one "hot" search-result row to the fields of
 * SearchResultListAdapter.MyViewHolderHot, and detaches them again. The holder's constructor
 * creates this binding through ButterKnife.bind, so the fields are filled before the adapter's
 * bind step reads them. After unbind the holder no longer refers to its row's views.
 */
package com.fenverex.headline.ui.search;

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

public class SearchResultListAdapter$MyViewHolderHot_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private SearchResultListAdapter.MyViewHolderHot target;

  @UiThread
  public SearchResultListAdapter$MyViewHolderHot_ViewBinding(SearchResultListAdapter.MyViewHolderHot target,
      View source) {
    this.target = target;

    // viewHead is fetched as a plain View, so no cast is checked. Every other lookup also casts to
    // the named class, and a missing id or a wrong class throws at once, naming the field.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.ivBgImg = Utils.findRequiredViewAsType(source, R.id.iv_bg_img, "field 'ivBgImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared before its fields are nulled, so a repeated call fails with
    // IllegalStateException.
    SearchResultListAdapter.MyViewHolderHot target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHead = null;
    target.ivBgImg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvReadNum = null;
    target.cvRootView = null;
    target.llRootView = null;
  }
}
