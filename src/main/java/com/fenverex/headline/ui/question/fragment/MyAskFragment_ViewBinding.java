/*
 * Binds the fragment's empty-state layout and its list view from an inflated view when
 * constructed, throwing if either id is missing. unbind clears both references and the stored
 * target.
 */
package com.fenverex.headline.ui.question.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyAskFragment_ViewBinding implements Unbinder {
  private MyAskFragment target;

  @UiThread
  public MyAskFragment_ViewBinding(MyAskFragment target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_ask_list_empty, "field 'emptyView'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.my_ask_list, "field 'listView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAskFragment target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.listView = null;
  }
}
