/*
 * Binds MyWordFragment's add button, empty-state layout and message list to their layout ids with
 * ButterKnife's lookup helpers, and sets the same fields back to null on unbind.
 */
package com.fenverex.headline.ui.question.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyWordFragment_ViewBinding implements Unbinder {
  private MyWordFragment target;

  @UiThread
  public MyWordFragment_ViewBinding(MyWordFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view found has another type.
    target.addView = Utils.findRequiredViewAsType(source, R.id.my_word_add, "field 'addView'", ImageView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_word_list_empty, "field 'emptyView'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.my_word_list, "field 'listView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWordFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addView = null;
    target.emptyView = null;
    target.listView = null;
  }
}
