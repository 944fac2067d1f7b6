/*
 * Fills the title, content and root-layout fields of a case-content row holder from its inflated
 * row view, and clears them again on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's class name with a _ViewBinding suffix.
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

public class WisdomCaseDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WisdomCaseDetailAdapter.MyViewHolder target;

  @UiThread
  public WisdomCaseDetailAdapter$MyViewHolder_ViewBinding(
      WisdomCaseDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from the view
    // tree or the view is not of the given type.
    target.tvCaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_case_title, "field 'tvCaseTitle'", TextView.class);
    target.tvCaseContent = Utils.findRequiredViewAsType(source, R.id.tv_case_content, "field 'tvCaseContent'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomCaseDetailAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCaseTitle = null;
    target.tvCaseContent = null;
    target.llRootView = null;
  }
}
