/*
 * Finds the recyclerview in the fragment's inflated layout and assigns it to the fragment's field,
 * failing if the view is missing or is not an XRecyclerView. unbind clears that field once; a
 * second call throws IllegalStateException.
 */
package com.fenverex.headline.ui.special;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpecialNewsRelevantFragment_ViewBinding implements Unbinder {
  private SpecialNewsRelevantFragment target;

  @UiThread
  public SpecialNewsRelevantFragment_ViewBinding(SpecialNewsRelevantFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialNewsRelevantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
