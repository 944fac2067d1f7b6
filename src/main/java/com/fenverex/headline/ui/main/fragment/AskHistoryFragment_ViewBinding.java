/*
 * Finds the list and empty-state views of AskHistoryFragment's layout by id and assigns them to
 * its listView and loadView fields; unbind clears both fields and the target reference.
 */
package com.fenverex.headline.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AskHistoryFragment_ViewBinding implements Unbinder {
  private AskHistoryFragment target;

  @UiThread
  public AskHistoryFragment_ViewBinding(AskHistoryFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.common_history_list, "field 'listView'", XRecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.common_history_empty, "field 'loadView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskHistoryFragment target = this.target;
    // Because target is nulled below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.loadView = null;
  }
}
