/*
 * Fills the catalog row holder's title, root and divider fields by id from the row's root view,
 * and nulls them on unbind; a missing id fails at construction, and a second unbind throws because
 * the first one clears the target.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class WisdomLawDetailCatelogAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WisdomLawDetailCatelogAdapter.MyViewHolder target;

  @UiThread
  public WisdomLawDetailCatelogAdapter$MyViewHolder_ViewBinding(WisdomLawDetailCatelogAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvCatelogTitle = Utils.findRequiredViewAsType(source, R.id.tv_catelog_title, "field 'tvCatelogTitle'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    // Found as a plain View with no cast, so any widget type can serve as the divider.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomLawDetailCatelogAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCatelogTitle = null;
    target.llRootView = null;
    target.viewLine = null;
  }
}
