/*
 * Sets the fragment's recy field from the RecyclerView with id recy in the given view, and unbind
 * sets it back to null.
 */
package com.fenverex.headline.ui.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class CircleChatroomFragment_ViewBinding implements Unbinder {
  private CircleChatroomFragment target;

  @UiThread
  public CircleChatroomFragment_ViewBinding(CircleChatroomFragment target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleChatroomFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
  }
}
