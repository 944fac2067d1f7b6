/*
 * Connects MainWisdomSearchActivity's view fields to the views of its layout and disconnects them
 * again. The two-argument constructor looks up each id under source, casts the result to the
 * requested class and assigns it to the activity, so once it returns every listed field holds a
 * view. unbind nulls them all so the views can be released while the activity object lives on. The
 * binder holds the activity only until unbind, and a second unbind is rejected.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MainWisdomSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private MainWisdomSearchActivity target;

  @UiThread
  public MainWisdomSearchActivity_ViewBinding(MainWisdomSearchActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window content; the activity's content view has to be set before this runs, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainWisdomSearchActivity_ViewBinding(MainWisdomSearchActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing under source, or the view is not of the
    // requested class, the call throws IllegalStateException naming the quoted field, so a layout
    // change that drops or retypes a view fails here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSearchMain = Utils.findRequiredViewAsType(source, R.id.tv_search_main, "field 'tvSearchMain'", EditText.class);
    target.ivDeleteInput = Utils.findRequiredViewAsType(source, R.id.iv_delete_input, "field 'ivDeleteInput'", ImageView.class);
    target.tvCancelSearch = Utils.findRequiredViewAsType(source, R.id.tv_cancel_search, "field 'tvCancelSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.svSearchInfo = Utils.findRequiredViewAsType(source, R.id.sv_search_info, "field 'svSearchInfo'", LinearLayout.class);
    target.rcHistorySearch = Utils.findRequiredViewAsType(source, R.id.rc_history_search, "field 'rcHistorySearch'", RecyclerView.class);
    target.pushView = Utils.findRequiredViewAsType(source, R.id.ll_search_push, "field 'pushView'", LinearLayout.class);
    target.pushListView = Utils.findRequiredViewAsType(source, R.id.rc_push_list, "field 'pushListView'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvShowMessage = Utils.findRequiredViewAsType(source, R.id.tv_show_message, "field 'tvShowMessage'", TextView.class);
    target.llEmptyShow = Utils.findRequiredViewAsType(source, R.id.ll_empty_show, "field 'llEmptyShow'", LinearLayout.class);
    target.llSearchInfo = Utils.findRequiredViewAsType(source, R.id.ll_search_info, "field 'llSearchInfo'", LinearLayout.class);
    target.ivHistoryClear = Utils.findRequiredViewAsType(source, R.id.iv_history_clear, "field 'ivHistoryClear'", ImageView.class);
    target.groupList = Utils.findRequiredViewAsType(source, R.id.search_group_list, "field 'groupList'", ScrollView.class);
    target.llListOne = Utils.findRequiredViewAsType(source, R.id.ll_search_group_list_one, "field 'llListOne'", LinearLayout.class);
    target.tvListOne = Utils.findRequiredViewAsType(source, R.id.tv_search_group_list_one, "field 'tvListOne'", TextView.class);
    // The three rvList fields are bound as NoSRecycleView, so the layout must declare that type or
    // a subclass for these ids.
    target.rvListOne = Utils.findRequiredViewAsType(source, R.id.search_group_list_one, "field 'rvListOne'", NoSRecycleView.class);
    target.llListTwo = Utils.findRequiredViewAsType(source, R.id.ll_search_group_list_two, "field 'llListTwo'", LinearLayout.class);
    target.tvListTwo = Utils.findRequiredViewAsType(source, R.id.tv_search_group_list_two, "field 'tvListTwo'", TextView.class);
    target.rvListTwo = Utils.findRequiredViewAsType(source, R.id.search_group_list_two, "field 'rvListTwo'", NoSRecycleView.class);
    target.llListThree = Utils.findRequiredViewAsType(source, R.id.ll_search_group_list_three, "field 'llListThree'", LinearLayout.class);
    target.tvListThree = Utils.findRequiredViewAsType(source, R.id.tv_search_group_list_three, "field 'tvListThree'", TextView.class);
    target.rvListThree = Utils.findRequiredViewAsType(source, R.id.search_group_list_three, "field 'rvListThree'", NoSRecycleView.class);
    // llTopView and, below, tapEmptyView are looked up without a class, so they only have to exist
    // and no cast check is made.
    target.llTopView = Utils.findRequiredView(source, R.id.ll_search_top_view, "field 'llTopView'");
    target.llTapView = Utils.findRequiredViewAsType(source, R.id.ll_search_tab_view, "field 'llTapView'", LinearLayout.class);
    target.tvTitleView = Utils.findRequiredViewAsType(source, R.id.tv_search_tab_text, "field 'tvTitleView'", TextView.class);
    target.tapView = Utils.findRequiredViewAsType(source, R.id.search_tab_view, "field 'tapView'", LinearLayout.class);
    target.tabLayoutView = Utils.findRequiredViewAsType(source, R.id.search_tab_layout, "field 'tabLayoutView'", LinearLayout.class);
    target.tapTitleView = Utils.findRequiredViewAsType(source, R.id.search_tab_title, "field 'tapTitleView'", TextView.class);
    target.tapContentView = Utils.findRequiredViewAsType(source, R.id.search_tab_content, "field 'tapContentView'", TextView.class);
    target.tapFindView = Utils.findRequiredViewAsType(source, R.id.search_tab_find, "field 'tapFindView'", TextView.class);
    target.tapEmptyView = Utils.findRequiredView(source, R.id.search_tab_empty, "field 'tapEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fields can be cleared through it after the member is nulled.
    MainWisdomSearchActivity target = this.target;
    // Calling unbind twice throws, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null here in the same order; a field added to
    // one list has to be added to the other, or the activity keeps that view after unbind.
    target.tvTitle = null;
    target.tvSearchMain = null;
    target.ivDeleteInput = null;
    target.tvCancelSearch = null;
    target.tvSearch = null;
    target.svSearchInfo = null;
    target.rcHistorySearch = null;
    target.pushView = null;
    target.pushListView = null;
    target.recyclerview = null;
    target.tvShowMessage = null;
    target.llEmptyShow = null;
    target.llSearchInfo = null;
    target.ivHistoryClear = null;
    target.groupList = null;
    target.llListOne = null;
    target.tvListOne = null;
    target.rvListOne = null;
    target.llListTwo = null;
    target.tvListTwo = null;
    target.rvListTwo = null;
    target.llListThree = null;
    target.tvListThree = null;
    target.rvListThree = null;
    target.llTopView = null;
    target.llTapView = null;
    target.tvTitleView = null;
    target.tapView = null;
    target.tabLayoutView = null;
    target.tapTitleView = null;
    target.tapContentView = null;
    target.tapFindView = null;
    target.tapEmptyView = null;
  }
}
