/*
 * Binds the text, delete icon and root container of one right-side filter row to the view holder's
 * fields by id, checking each against its class. unbind nulls those fields again, and a missing id
 * or a class mismatch throws while the holder is created.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class WisdomSearchResultFilterRightAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WisdomSearchResultFilterRightAdapter.MyViewHolder target;

  @UiThread
  public WisdomSearchResultFilterRightAdapter$MyViewHolder_ViewBinding(
      WisdomSearchResultFilterRightAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvStrShow = Utils.findRequiredViewAsType(source, R.id.tv_str_show, "field 'tvStrShow'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    // The root container is expected to be a RelativeLayout here, so the row layout must use that
    // class for this id or the lookup throws.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomSearchResultFilterRightAdapter.MyViewHolder target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStrShow = null;
    target.ivDelete = null;
    target.llRootView = null;
  }
}
