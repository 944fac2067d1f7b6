/*
 * Points the fragment's XRecyclerView field at the view with id recyclerview inside the inflated
 * layout, and nulls it on unbind. The lookup throws if that id is missing or has another type, and
 * a second unbind throws.
 */
package com.fenverex.headline.ui.lawblog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LawblogListFragment_ViewBinding implements Unbinder {
  private LawblogListFragment target;

  @UiThread
  public LawblogListFragment_ViewBinding(LawblogListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawblogListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
