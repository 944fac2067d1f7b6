/*
 * Binds the text, root container, underline and check icon of one top filter row to the view
 * holder's fields by id, and nulls them again on unbind. The underline is looked up as a plain
 * View with only a presence check; the rest are also checked against their class.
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

public class WisdomSearchResultFilterTopListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WisdomSearchResultFilterTopListAdapter.MyViewHolder target;

  @UiThread
  public WisdomSearchResultFilterTopListAdapter$MyViewHolder_ViewBinding(
      WisdomSearchResultFilterTopListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvStrShow = Utils.findRequiredViewAsType(source, R.id.tv_str_show, "field 'tvStrShow'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    // Throws only if the id is missing; there is no class check because the field is a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomSearchResultFilterTopListAdapter.MyViewHolder target = this.target;
    // Fails on a repeated unbind since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStrShow = null;
    target.llRootView = null;
    target.viewLine = null;
    target.ivSelect = null;
  }
}
