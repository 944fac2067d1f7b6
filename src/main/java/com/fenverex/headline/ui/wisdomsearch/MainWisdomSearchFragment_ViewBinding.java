/*
 * Binds the seven annotated view fields of MainWisdomSearchFragment: the constructor looks each
 * one up by id in the given root view and assigns it, and unbind sets them back to null. Each
 * ButterKnife lookup throws when the id is missing or the view has another type, so a layout
 * mismatch shows up at bind time.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainWisdomSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind fails the check below.
   */
  private MainWisdomSearchFragment target;

  @UiThread
  public MainWisdomSearchFragment_ViewBinding(MainWisdomSearchFragment target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.tvSelectCase = Utils.findRequiredViewAsType(source, R.id.tv_select_case, "field 'tvSelectCase'", TextView.class);
    target.tvSelectLaw = Utils.findRequiredViewAsType(source, R.id.tv_select_law, "field 'tvSelectLaw'", TextView.class);
    target.tvSelectPoint = Utils.findRequiredViewAsType(source, R.id.tv_select_point, "field 'tvSelectPoint'", TextView.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    target.tvChangeQuestion = Utils.findRequiredViewAsType(source, R.id.tv_change_question, "field 'tvChangeQuestion'", TextView.class);
    target.rcHotSearch = Utils.findRequiredViewAsType(source, R.id.rc_hot_search, "field 'rcHotSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWisdomSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the fragment no longer holds these views.
    target.statusBarView = null;
    target.tvSelectCase = null;
    target.tvSelectLaw = null;
    target.tvSelectPoint = null;
    target.tvSearchContent = null;
    target.tvChangeQuestion = null;
    target.rcHotSearch = null;
  }
}
