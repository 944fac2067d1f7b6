/*
 * Fills the title text and root-layout fields of a catalog row holder from its row view and nulls
 * both on unbind. The holder's ButterKnife.bind finds this class by the holder's class name with a
 * _ViewBinding suffix.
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

public class WisdomCaseDetailCatelogAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WisdomCaseDetailCatelogAdapter.MyViewHolder target;

  @UiThread
  public WisdomCaseDetailCatelogAdapter$MyViewHolder_ViewBinding(
      WisdomCaseDetailCatelogAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the id is absent from the view tree or the
    // view is not of the given type.
    target.tvCatelogTitle = Utils.findRequiredViewAsType(source, R.id.tv_catelog_title, "field 'tvCatelogTitle'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomCaseDetailCatelogAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCatelogTitle = null;
    target.llRootView = null;
  }
}
