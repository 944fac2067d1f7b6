/*
 * Fills the three view fields of one detail-list row holder by id from the row's root view, and
 * nulls them again on unbind; a missing id fails at construction, and calling unbind a second time
 * throws because the target reference is cleared on the first call.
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

public class WisdomLawDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WisdomLawDetailAdapter.MyViewHolder target;

  @UiThread
  public WisdomLawDetailAdapter$MyViewHolder_ViewBinding(WisdomLawDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The search root is the inflated row view passed in by the holder, so these ids must exist in
    // the item layout.
    target.tvCaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_case_title, "field 'tvCaseTitle'", TextView.class);
    target.tvCaseContent = Utils.findRequiredViewAsType(source, R.id.tv_case_content, "field 'tvCaseContent'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomLawDetailAdapter.MyViewHolder target = this.target;
    // Only the first unbind succeeds; afterwards target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCaseTitle = null;
    target.tvCaseContent = null;
    target.llRootView = null;
  }
}
