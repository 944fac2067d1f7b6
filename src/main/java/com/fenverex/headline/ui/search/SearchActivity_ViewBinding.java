/*
 * Connects the view fields of a SearchActivity to the views in its layout and later releases them.
 * The constructor looks up each view by its id under a source view, checks its type and assigns it
 * to the matching field. unbind sets the same fields back to null. Each instance can be unbound
 * only once.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.FluidLayout;
import com.fenverex.headline.widget.NoSRecycleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no source given, views are searched from the activity window's decor view, so the
    // layout must already be set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // field name is used in that error so the missing binding can be found.
    target.tvSearchMain = Utils.findRequiredViewAsType(source, R.id.tv_search_main, "field 'tvSearchMain'", EditText.class);
    target.tvCancelSearch = Utils.findRequiredViewAsType(source, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    target.tvMoreHotSearch = Utils.findRequiredViewAsType(source, R.id.tv_more_hot_search, "field 'tvMoreHotSearch'", TextView.class);
    target.rcHotSearch = Utils.findRequiredViewAsType(source, R.id.rc_hot_search, "field 'rcHotSearch'", NoSRecycleView.class);
    target.ivHistoryClear = Utils.findRequiredViewAsType(source, R.id.iv_history_clear, "field 'ivHistoryClear'", ImageView.class);
    target.svSearchInfo = Utils.findRequiredViewAsType(source, R.id.sv_search_info, "field 'svSearchInfo'", ScrollView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.llSearchInfo = Utils.findRequiredViewAsType(source, R.id.ll_search_info, "field 'llSearchInfo'", LinearLayout.class);
    target.ivDeleteInput = Utils.findRequiredViewAsType(source, R.id.iv_delete_input, "field 'ivDeleteInput'", ImageView.class);
    target.rlHistoryHeadView = Utils.findRequiredViewAsType(source, R.id.rl_history_head_view, "field 'rlHistoryHeadView'", RelativeLayout.class);
    target.tvShowMessage = Utils.findRequiredViewAsType(source, R.id.tv_show_message, "field 'tvShowMessage'", TextView.class);
    target.llEmptyShow = Utils.findRequiredViewAsType(source, R.id.ll_empty_show, "field 'llEmptyShow'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
    target.flHistorySearch = Utils.findRequiredViewAsType(source, R.id.fl_history_search, "field 'flHistorySearch'", FluidLayout.class);
    target.rlHotSearchHead = Utils.findRequiredViewAsType(source, R.id.rl_hot_search_head, "field 'rlHotSearchHead'", RelativeLayout.class);
    target.tvChangeQuestion = Utils.findRequiredViewAsType(source, R.id.tv_change_question, "field 'tvChangeQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call to unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    // Clearing every field drops the references to the views. Any code that runs after unbind will
    // find these fields null.
    target.tvSearchMain = null;
    target.tvCancelSearch = null;
    target.tvMoreHotSearch = null;
    target.rcHotSearch = null;
    target.ivHistoryClear = null;
    target.svSearchInfo = null;
    target.recyclerview = null;
    target.llSearchInfo = null;
    target.ivDeleteInput = null;
    target.rlHistoryHeadView = null;
    target.tvShowMessage = null;
    target.llEmptyShow = null;
    target.tablayout = null;
    target.viewpager = null;
    target.llSearchResult = null;
    target.flHistorySearch = null;
    target.rlHotSearchHead = null;
    target.tvChangeQuestion = null;
  }
}
