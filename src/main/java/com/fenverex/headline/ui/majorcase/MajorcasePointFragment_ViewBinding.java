/*
 * Butter Knife binding for MajorcasePointFragment: the constructor looks up the required
 * recyclerview in the source view and assigns it to the fragment. unbind clears that field and
 * drops the target, and a second unbind throws IllegalStateException.
 */
package com.fenverex.headline.ui.majorcase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MajorcasePointFragment_ViewBinding implements Unbinder {
  private MajorcasePointFragment target;

  @UiThread
  public MajorcasePointFragment_ViewBinding(MajorcasePointFragment target, View source) {
    this.target = target;

    // Fails when the layout has no view with this id or the view is not an XRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorcasePointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
