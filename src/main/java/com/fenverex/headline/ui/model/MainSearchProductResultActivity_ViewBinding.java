/*
 * Binds MainSearchProductResultActivity's keyword text, cancel button, XRecyclerView, empty layout
 * and its retry text into the activity's fields by resource ID, and clears them on unbind. The
 * empty layout and retry text are found by layout_empty and tv_load_again, so the activity's
 * layout must contain both.
 */
package com.fenverex.headline.ui.model;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MainSearchProductResultActivity_ViewBinding implements Unbinder {
  private MainSearchProductResultActivity target;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must have run first.
   */
  @UiThread
  public MainSearchProductResultActivity_ViewBinding(MainSearchProductResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainSearchProductResultActivity_ViewBinding(MainSearchProductResultActivity target,
      View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.main_search_result_text, "field 'contentView'", TextView.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.main_search_result_cancel, "field 'cancelView'", TextView.class);
    // Each lookup throws when the ID is missing or the view is of another class, naming the field
    // in the error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.main_search_result_list, "field 'listView'", XRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'emptyView'", RelativeLayout.class);
    target.againView = Utils.findRequiredViewAsType(source, R.id.tv_load_again, "field 'againView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSearchProductResultActivity target = this.target;
    // A second unbind throws; after the first one, every bound field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.cancelView = null;
    target.listView = null;
    target.emptyView = null;
    target.againView = null;
  }
}
