/*
 * Connects the views of a LawNewsDetailActivity layout to the activity's fields and sends six of
 * them to its click handler. The constructor looks up each view by id in the given root and casts
 * it to the field's type, failing with an exception that names the field if the id is absent or
 * the type is wrong. Each clickable view is also kept in this object so unbind can remove its
 * listener later. The sequence is to construct this once the layout is in place, then call unbind
 * exactly once to clear every field and listener.
 */
package com.fenverex.headline.ui.lawnews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fenverex.headline.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Holds the activity being bound plus one reference per clickable view; the activity reference
 * doubles as the marker of whether unbind has already run.
 */
public class LawNewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null by unbind; a null value means the bindings are
   * already cleared.
   */
  private LawNewsDetailActivity target;

  /**
   * Holds the ivNewsShare view so unbind can remove its click listener after the activity field
   * has been nulled.
   */
  private View view7f0906cf;

  /**
   * Holds the ivNewsCollect view for listener removal in unbind.
   */
  private View view7f0906c7;

  /**
   * Holds the ivNewsLike animation view for listener removal in unbind.
   */
  private View view7f0906ce;

  /**
   * Holds the ivNewsInfo view for listener removal in unbind.
   */
  private View view7f0906cd;

  /**
   * Holds the view bound to llCollect (id ll_search_result_collect) for listener removal in
   * unbind.
   */
  private View view7f0908d7;

  /**
   * Holds the llShare view for listener removal in unbind.
   */
  private View view7f0908e1;

  /**
   * Searches the activity's whole window, so the content view must already be set; otherwise the
   * first required lookup throws.
   */
  @UiThread
  public LawNewsDetailActivity_ViewBinding(LawNewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field in one pass from source; any missing id aborts the constructor, so the
   * layout must contain all of the ids used here.
   */
  @UiThread
  public LawNewsDetailActivity_ViewBinding(final LawNewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The description names both the field and the click method, so a lookup failure reports both
    // uses of this view.
    view = Utils.findRequiredView(source, R.id.iv_news_share, "field 'ivNewsShare' and method 'onViewClicked'");
    target.ivNewsShare = Utils.castView(view, R.id.iv_news_share, "field 'ivNewsShare'", ImageView.class);
    // The same view object is stored here and in the activity field, so unbind can still reach it
    // after the field is cleared.
    view7f0906cf = view;
    // Debounced listener that passes the clicked view unchanged; onViewClicked receives views from
    // all six listeners and must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_news_collect, "field 'ivNewsCollect' and method 'onViewClicked'");
    target.ivNewsCollect = Utils.castView(view, R.id.iv_news_collect, "field 'ivNewsCollect'", ImageView.class);
    view7f0906c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_news_like, "field 'ivNewsLike' and method 'onViewClicked'");
    // The like control is cast to LottieAnimationView, so its layout element must be that type or
    // a subclass, not a plain ImageView.
    target.ivNewsLike = Utils.castView(view, R.id.iv_news_like, "field 'ivNewsLike'", LottieAnimationView.class);
    view7f0906ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container around the like icon is only stored and gets no listener; taps are handled by
    // ivNewsLike inside it.
    target.rlNewsLike = Utils.findRequiredViewAsType(source, R.id.rl_news_like, "field 'rlNewsLike'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_news_info, "field 'ivNewsInfo' and method 'onViewClicked'");
    target.ivNewsInfo = Utils.castView(view, R.id.iv_news_info, "field 'ivNewsInfo'", ImageView.class);
    view7f0906cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.tvRecommentWrite = Utils.findRequiredViewAsType(source, R.id.tv_recomment_write, "field 'tvRecommentWrite'", TextView.class);
    target.tvNewsLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_like_number, "field 'tvNewsLikeNumber'", TextView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsAuthor = Utils.findRequiredViewAsType(source, R.id.tv_news_author, "field 'tvNewsAuthor'", TextView.class);
    target.tvNewsDate = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tvNewsDate'", TextView.class);
    // The fields with a 1 suffix and those without form two parallel header sets, and each set
    // must exist in the layout.
    target.backBtn1 = Utils.findRequiredViewAsType(source, R.id.backBtn_1, "field 'backBtn1'", ImageView.class);
    target.llBackLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_back_layout_1, "field 'llBackLayout1'", LinearLayout.class);
    target.shdzAdd1 = Utils.findRequiredViewAsType(source, R.id.shdz_add_1, "field 'shdzAdd1'", ImageView.class);
    target.llRightBtn1 = Utils.findRequiredViewAsType(source, R.id.ll_right_btn_1, "field 'llRightBtn1'", LinearLayout.class);
    target.rlHead1 = Utils.findRequiredViewAsType(source, R.id.rl_head_1, "field 'rlHead1'", RelativeLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.rlHead2 = Utils.findRequiredViewAsType(source, R.id.rl_head_2, "field 'rlHead2'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.titleNameTextHead = Utils.findRequiredViewAsType(source, R.id.titleNameTextHead, "field 'titleNameTextHead'", TextView.class);
    target.tvNewsAuthorHead = Utils.findRequiredViewAsType(source, R.id.tv_news_author_head, "field 'tvNewsAuthorHead'", TextView.class);
    target.tvNewsDateHead = Utils.findRequiredViewAsType(source, R.id.tv_news_date_head, "field 'tvNewsDateHead'", TextView.class);
    target.tvNewsCountNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_count_number, "field 'tvNewsCountNumber'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivSearch1 = Utils.findRequiredViewAsType(source, R.id.iv_search_1, "field 'ivSearch1'", ImageView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    // The field name llCollect differs from its id ll_search_result_collect, so the click handler
    // sees this id and not one named after the field.
    view = Utils.findRequiredView(source, R.id.ll_search_result_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_search_result_collect, "field 'llCollect'", LinearLayout.class);
    view7f0908d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view7f0908e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches every listener; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    LawNewsDetailActivity target = this.target;
    // Guards against a double unbind, because this.target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the guard even if clearing were
    // interrupted.
    this.target = null;

    // Nulling the fields drops the activity's references to views from this layout.
    target.recyclerview = null;
    target.ivNewsShare = null;
    target.ivNewsCollect = null;
    target.ivNewsLike = null;
    target.rlNewsLike = null;
    target.ivNewsInfo = null;
    target.llBottomLayout = null;
    target.tvRecommentWrite = null;
    target.tvNewsLikeNumber = null;
    target.tvNewsTitle = null;
    target.tvNewsAuthor = null;
    target.tvNewsDate = null;
    target.backBtn1 = null;
    target.llBackLayout1 = null;
    target.shdzAdd1 = null;
    target.llRightBtn1 = null;
    target.rlHead1 = null;
    target.backBtn = null;
    target.llBackLayout = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.rlHead2 = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.titleNameTextHead = null;
    target.tvNewsAuthorHead = null;
    target.tvNewsDateHead = null;
    target.tvNewsCountNumber = null;
    target.ivSearch = null;
    target.ivSearch1 = null;
    target.tvRefresh = null;
    target.llNetworkError = null;
    target.llCollect = null;
    target.llShare = null;

    // Each listener captures the activity, so removing it ends the view's hold on the activity;
    // the stored view reference is then dropped.
    view7f0906cf.setOnClickListener(null);
    view7f0906cf = null;
    view7f0906c7.setOnClickListener(null);
    view7f0906c7 = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
    view7f0906cd.setOnClickListener(null);
    view7f0906cd = null;
    view7f0908d7.setOnClickListener(null);
    view7f0908d7 = null;
    view7f0908e1.setOnClickListener(null);
    view7f0908e1 = null;
  }
}
