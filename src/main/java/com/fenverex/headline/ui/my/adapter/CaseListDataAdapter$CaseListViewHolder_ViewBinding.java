/*
 * Connects each view field of a case-list row holder to its child view in the row layout, and sets
 * those fields back to null on unbind. The constructor keeps the target so that unbind can clear
 * the same four fields. Each binding can be unbound only once.
 */
package com.fenverex.headline.ui.my.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class CaseListDataAdapter$CaseListViewHolder_ViewBinding implements Unbinder {
  private CaseListDataAdapter.CaseListViewHolder target;

  @UiThread
  public CaseListDataAdapter$CaseListViewHolder_ViewBinding(
      CaseListDataAdapter.CaseListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing under source. The
    // AsType variants also cast to the given widget class, while tipView stays a plain View.
    target.tipView = Utils.findRequiredView(source, R.id.case_history_tip, "field 'tipView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.case_history_title, "field 'titleView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.case_history_time, "field 'timeView'", TextView.class);
    target.detailView = Utils.findRequiredViewAsType(source, R.id.case_history_detail, "field 'detailView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseListDataAdapter.CaseListViewHolder target = this.target;
    // After a first unbind the target is already null, so a second call fails here and does not
    // touch the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipView = null;
    target.titleView = null;
    target.timeView = null;
    target.detailView = null;
  }
}
