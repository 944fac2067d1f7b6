/*
 * Fills the three view fields of one report row's holder by resource id, and unbind() nulls them
 * again. A missing id, or a view of the wrong class, throws during the lookup with the field name
 * in the message.
 */
package com.fenverex.headline.ui.lawreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawReportListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LawReportListAdapter.MyViewHolder target;

  @UiThread
  public LawReportListAdapter$MyViewHolder_ViewBinding(LawReportListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup both finds the view and checks its class, so a layout change that alters a
    // view's type fails here.
    target.ivHotNewsImg = Utils.findRequiredViewAsType(source, R.id.iv_hot_news_img, "field 'ivHotNewsImg'", ImageView.class);
    target.tvHotNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_news_title, "field 'tvHotNewsTitle'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawReportListAdapter.MyViewHolder target = this.target;
    // Calling unbind() twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHotNewsImg = null;
    target.tvHotNewsTitle = null;
    target.llRootView = null;
  }
}
