/*
 * Binding helper that connects a SearchCollectListAdapter.MyViewHolder to its row views. The
 * constructor looks up four views by id in the inflated item and stores them in the holder's
 * fields. unbind later clears those fields and its own target reference so the views can be
 * released.
 */
package com.fenverex.headline.ui.collect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

public class SearchCollectListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchCollectListAdapter.MyViewHolder target;

  @UiThread
  public SearchCollectListAdapter$MyViewHolder_ViewBinding(SearchCollectListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class throws here
    // instead of leaving a null field.
    target.tvLawType = Utils.findRequiredViewAsType(source, R.id.tv_law_type, "field 'tvLawType'", TextView.class);
    target.tvLawNumber = Utils.findRequiredViewAsType(source, R.id.tv_law_number, "field 'tvLawNumber'", TextView.class);
    target.rvContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rvContentList'", NoSRecycleView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCollectListAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLawType = null;
    target.tvLawNumber = null;
    target.rvContentList = null;
    target.llRootView = null;
  }
}
