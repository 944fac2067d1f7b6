/*
 * Looks up the XRecyclerView with id recyclerview in the given root, assigns it to the fragment's
 * field, and nulls that field on unbind. The lookup throws if the view is missing or has another
 * type.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HotLegalcaseInteractListFragment_ViewBinding implements Unbinder {
  private HotLegalcaseInteractListFragment target;

  @UiThread
  public HotLegalcaseInteractListFragment_ViewBinding(HotLegalcaseInteractListFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseInteractListFragment target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
