/*
 * Binds the fragment's recyclerview field to the R.id.recyclerview view found under a given root
 * view, and clears the field again on unbind.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HotLegalcaseInteractTopicFragment_ViewBinding implements Unbinder {
  private HotLegalcaseInteractTopicFragment target;

  @UiThread
  public HotLegalcaseInteractTopicFragment_ViewBinding(HotLegalcaseInteractTopicFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseInteractTopicFragment target = this.target;
    // target is set to null by the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
