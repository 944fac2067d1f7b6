/*
 * Binds the fragment's XRecyclerView and RecyclerView fields from its inflated view and clears
 * them on unbind.
 */
package com.fenverex.headline.ui.newlaw;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NewlawListFragment_ViewBinding implements Unbinder {
  private NewlawListFragment target;

  /**
   * Takes the fragment's root view as the search root, since a fragment has no window of its own;
   * each lookup fails on a missing id or a wrong class.
   */
  @UiThread
  public NewlawListFragment_ViewBinding(NewlawListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.rcTopBtn = Utils.findRequiredViewAsType(source, R.id.rc_top_btn, "field 'rcTopBtn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewlawListFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.rcTopBtn = null;
  }
}
