/*
 * Fills the four view fields of the case history screen by looking up required views by id and
 * expected class, and nulls them on unbind. The lookups throw if an id is missing or its view has
 * another type, so layout changes must keep these ids and classes.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CaseHistoryListActivity_ViewBinding implements Unbinder {
  private CaseHistoryListActivity target;

  @UiThread
  public CaseHistoryListActivity_ViewBinding(CaseHistoryListActivity target) {
    // Searches the whole window, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseHistoryListActivity_ViewBinding(CaseHistoryListActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.case_history_back, "field 'backView'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.case_history_list, "field 'listView'", XRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'emptyView'", RelativeLayout.class);
    target.againView = Utils.findRequiredViewAsType(source, R.id.tv_load_again, "field 'againView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseHistoryListActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.listView = null;
    target.emptyView = null;
    target.againView = null;
  }
}
