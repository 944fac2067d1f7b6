/*
 * Assigns the fragment's XRecyclerView field from the view tree under source and clears it again.
 * The lookup throws if R.id.recyclerview is missing or is not an XRecyclerView, and unbind nulls
 * the field, throwing on a second call.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HotLegalcaseFragment_ViewBinding implements Unbinder {
  private HotLegalcaseFragment target;

  @UiThread
  public HotLegalcaseFragment_ViewBinding(HotLegalcaseFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
