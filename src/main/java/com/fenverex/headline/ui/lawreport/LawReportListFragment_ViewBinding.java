/*
 * Puts the fragment's XRecyclerView into its recyclerview field by resource id and nulls the field
 * on unbind(). A missing id or a view of another class throws during binding.
 */
package com.fenverex.headline.ui.lawreport;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LawReportListFragment_ViewBinding implements Unbinder {
  private LawReportListFragment target;

  @UiThread
  public LawReportListFragment_ViewBinding(LawReportListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawReportListFragment target = this.target;
    // unbind() works once; the cleared target makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
