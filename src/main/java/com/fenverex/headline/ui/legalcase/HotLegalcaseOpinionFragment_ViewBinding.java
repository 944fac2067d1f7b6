/*
 * Points the fragment's recyclerview field at the R.id.recyclerview view inside a given root, and
 * sets it back to null on unbind.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HotLegalcaseOpinionFragment_ViewBinding implements Unbinder {
  private HotLegalcaseOpinionFragment target;

  @UiThread
  public HotLegalcaseOpinionFragment_ViewBinding(HotLegalcaseOpinionFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseOpinionFragment target = this.target;
    // A second unbind throws, so unbind may be called only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
