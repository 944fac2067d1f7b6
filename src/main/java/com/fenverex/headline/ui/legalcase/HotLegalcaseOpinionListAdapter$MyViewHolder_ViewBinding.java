/*
 * Fills the four view fields of the list adapter's MyViewHolder from a row's root view, and sets
 * them back to null in unbind. Each lookup is required: a missing id throws an exception whose
 * message names the quoted field.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class HotLegalcaseOpinionListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HotLegalcaseOpinionListAdapter.MyViewHolder target;

  @UiThread
  public HotLegalcaseOpinionListAdapter$MyViewHolder_ViewBinding(
      HotLegalcaseOpinionListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivOpiImg = Utils.findRequiredViewAsType(source, R.id.iv_opi_img, "field 'ivOpiImg'", ImageView.class);
    target.tvOpiContent = Utils.findRequiredViewAsType(source, R.id.tv_opi_content, "field 'tvOpiContent'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // llRootView is the view that receives the row click listener in the adapter.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseOpinionListAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind: target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOpiImg = null;
    target.tvOpiContent = null;
    target.viewLine = null;
    target.llRootView = null;
  }
}
