/*
 * Connects the result fragment to its layout. The constructor finds the list and the empty-data
 * layout by id and stores them in the fragment's fields. unbind nulls those fields and drops the
 * target, so the binding can be cleared only once.
 */
package com.fenverex.headline.ui.business;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BusinessOpportunityResultFragment_ViewBinding implements Unbinder {
  private BusinessOpportunityResultFragment target;

  @UiThread
  public BusinessOpportunityResultFragment_ViewBinding(BusinessOpportunityResultFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.business_list, "field 'recyclerView'", XRecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessOpportunityResultFragment target = this.target;
    // The target is cleared first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout = null;
  }
}
