/*
 * Binds the four views of one filter input row to the view holder's fields by id, and nulls them
 * again on unbind. The line view is bound as a plain View, so only its presence is checked; the
 * others are also checked against their class. A missing id or a wrong class throws an
 * IllegalStateException while the holder is being created.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class WisdomSearchResultFilterInputListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WisdomSearchResultFilterInputListAdapter.MyViewHolder target;

  @UiThread
  public WisdomSearchResultFilterInputListAdapter$MyViewHolder_ViewBinding(
      WisdomSearchResultFilterInputListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvStrShow = Utils.findRequiredViewAsType(source, R.id.tv_str_show, "field 'tvStrShow'", TextView.class);
    // findRequiredView throws only when the id is missing; there is no type check because the
    // field is a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomSearchResultFilterInputListAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind on the same holder binding, since target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.tvStrShow = null;
    target.viewLine = null;
    target.llRootView = null;
  }
}
