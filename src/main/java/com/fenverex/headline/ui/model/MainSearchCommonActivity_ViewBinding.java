/*
 * Binds MainSearchCommonActivity's search screen views (input box, delete and cancel buttons,
 * history area, clear button and a FluidLayout list) into the activity's fields by resource ID,
 * and clears those fields on unbind. The constructor does every lookup at once, and unbind may
 * only be called once after it.
 */
package com.fenverex.headline.ui.model;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.FluidLayout;

public class MainSearchCommonActivity_ViewBinding implements Unbinder {
  private MainSearchCommonActivity target;

  /**
   * With no view given, lookups run against the window's decor view, so the activity's content
   * must already be set.
   */
  @UiThread
  public MainSearchCommonActivity_ViewBinding(MainSearchCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainSearchCommonActivity_ViewBinding(MainSearchCommonActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the view tree or the view is not of the given
    // class; the string names the field in that error.
    target.inputView = Utils.findRequiredViewAsType(source, R.id.main_search_result_common_text, "field 'inputView'", EditText.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.main_search_result_common_delete, "field 'deleteView'", ImageView.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.main_search_result_common_cancel, "field 'cancelView'", TextView.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.main_search_result_common_history, "field 'historyView'", LinearLayout.class);
    target.cleanView = Utils.findRequiredViewAsType(source, R.id.main_search_result_common_clear, "field 'cleanView'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.main_search_result_common_list, "field 'listView'", FluidLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSearchCommonActivity target = this.target;
    // A second unbind finds the target already null and throws, so callers must unbind at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputView = null;
    target.deleteView = null;
    target.cancelView = null;
    target.historyView = null;
    target.cleanView = null;
    target.listView = null;
  }
}
