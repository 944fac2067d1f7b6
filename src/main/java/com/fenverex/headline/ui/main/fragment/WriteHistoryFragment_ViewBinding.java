/*
 * Binds WriteHistoryFragment's listView and loadView fields to views found by id under source,
 * failing if either view is missing or has the wrong type. unbind nulls both fields and the target
 * reference, so a second call throws IllegalStateException.
 */
package com.fenverex.headline.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WriteHistoryFragment_ViewBinding implements Unbinder {
  private WriteHistoryFragment target;

  @UiThread
  public WriteHistoryFragment_ViewBinding(WriteHistoryFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, 2131296815, "field 'listView'", XRecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, 2131296813, "field 'loadView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.loadView = null;
  }
}
