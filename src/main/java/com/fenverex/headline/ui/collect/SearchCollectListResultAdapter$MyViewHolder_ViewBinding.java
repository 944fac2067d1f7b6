/*
 * Binding helper that fills the five view fields of a SearchCollectListResultAdapter.MyViewHolder
 * from its inflated row, including the show-more bar and the nested law list. unbind clears them
 * again so the holder no longer keeps those views.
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

public class SearchCollectListResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchCollectListResultAdapter.MyViewHolder target;

  @UiThread
  public SearchCollectListResultAdapter$MyViewHolder_ViewBinding(
      SearchCollectListResultAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id, or a view of another class, throws here
    // instead of leaving a null field that would fail later at bind time.
    target.tvLawType = Utils.findRequiredViewAsType(source, R.id.tv_law_type, "field 'tvLawType'", TextView.class);
    target.rvLawContentList = Utils.findRequiredViewAsType(source, R.id.rv_law_content_list, "field 'rvLawContentList'", NoSRecycleView.class);
    target.llShowMore = Utils.findRequiredViewAsType(source, R.id.ll_show_more, "field 'llShowMore'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvLawNumber = Utils.findRequiredViewAsType(source, R.id.tv_law_number, "field 'tvLawNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCollectListResultAdapter.MyViewHolder target = this.target;
    // Calling unbind twice fails, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLawType = null;
    target.rvLawContentList = null;
    target.llShowMore = null;
    target.llRootView = null;
    target.tvLawNumber = null;
  }
}
