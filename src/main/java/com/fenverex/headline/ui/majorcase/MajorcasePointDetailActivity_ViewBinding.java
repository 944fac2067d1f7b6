package com.fenverex.headline.ui.majorcase;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class MajorcasePointDetailActivity_ViewBinding implements Unbinder {
  private MajorcasePointDetailActivity target;

  /**
   * Each of these four fields keeps the exact view a click listener was put on, so unbind can
   * remove that listener; views that take no clicks need no such field.
   */
  private View ivNewsLikeView;

  private View ivNewsInfoView;

  private View llCollectView;

  private View llShareView;

  @UiThread
  public MajorcasePointDetailActivity_ViewBinding(MajorcasePointDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorcasePointDetailActivity_ViewBinding(MajorcasePointDetailActivity target,
      View source) {
    // Stored so unbind can reach the activity; the click listeners below capture the constructor
    // parameter instead, so they keep calling the activity after this field is cleared until the
    // listeners themselves are removed.
    this.target = target;

    // Reused for each clickable view: found once as View, then cast for the field and kept for the
    // listener, so the field and the listener share one object.
    View view;
    // Plain findRequiredView without a cast, since viewLine is declared as a View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivNewsShare = Utils.findRequiredViewAsType(source, R.id.iv_news_share, "field 'ivNewsShare'", ImageView.class);
    target.ivNewsCollect = Utils.findRequiredViewAsType(source, R.id.iv_news_collect, "field 'ivNewsCollect'", ImageView.class);
    // The description names both the field and the click method, so a missing iv_news_like reports
    // that either binding failed.
    view = Utils.findRequiredView(source, R.id.iv_news_like, "field 'ivNewsLike' and method 'onViewClicked'");
    // castView checks the found view is a LottieAnimationView; a different widget class under
    // iv_news_like throws here.
    target.ivNewsLike = Utils.castView(view, R.id.iv_news_like, "field 'ivNewsLike'", LottieAnimationView.class);
    ivNewsLikeView = view;
    // Debounced: after a click, further clicks are ignored until a re-enable posted to the main
    // thread runs, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNewsLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_like_number, "field 'tvNewsLikeNumber'", TextView.class);
    target.rlNewsLike = Utils.findRequiredViewAsType(source, R.id.rl_news_like, "field 'rlNewsLike'", RelativeLayout.class);
    // Same pattern as the like view: one lookup, a cast, the saved reference and a listener that
    // forwards to onViewClicked, which must tell the views apart by the clicked argument.
    view = Utils.findRequiredView(source, R.id.iv_news_info, "field 'ivNewsInfo' and method 'onViewClicked'");
    target.ivNewsInfo = Utils.castView(view, R.id.iv_news_info, "field 'ivNewsInfo'", ImageView.class);
    ivNewsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRecommentWrite = Utils.findRequiredViewAsType(source, R.id.tv_recomment_write, "field 'tvRecommentWrite'", TextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsAuthor = Utils.findRequiredViewAsType(source, R.id.tv_news_author, "field 'tvNewsAuthor'", TextView.class);
    target.tvNewsDate = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tvNewsDate'", TextView.class);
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
    target.titleNameTextHead = Utils.findRequiredViewAsType(source, R.id.titleNameTextHead, "field 'titleNameTextHead'", TextView.class);
    target.tvNewsAuthorHead = Utils.findRequiredViewAsType(source, R.id.tv_news_author_head, "field 'tvNewsAuthorHead'", TextView.class);
    target.tvNewsDateHead = Utils.findRequiredViewAsType(source, R.id.tv_news_date_head, "field 'tvNewsDateHead'", TextView.class);
    target.rlHead2 = Utils.findRequiredViewAsType(source, R.id.rl_head_2, "field 'rlHead2'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // The list is bound as an XRecyclerView, so a plain RecyclerView under this id fails the cast.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvNewsCountNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_count_number, "field 'tvNewsCountNumber'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivSearch1 = Utils.findRequiredViewAsType(source, R.id.iv_search_1, "field 'ivSearch1'", ImageView.class);
    target.ivCommentUserHead = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_head, "field 'ivCommentUserHead'", CircleImageView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    // The id ll_search_result_collect feeds the field llCollect; the names differ, and the error
    // text uses the field name.
    view = Utils.findRequiredView(source, R.id.ll_search_result_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_search_result_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorcasePointDetailActivity target = this.target;
    // A null target means unbind already ran; throwing makes a repeated call visible rather than
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared first and the listeners after; both steps are needed, since
    // a listener left in place would still call onViewClicked on this activity.
    target.viewLine = null;
    target.ivNewsShare = null;
    target.ivNewsCollect = null;
    target.ivNewsLike = null;
    target.tvNewsLikeNumber = null;
    target.rlNewsLike = null;
    target.ivNewsInfo = null;
    target.tvRecommentWrite = null;
    target.llBottomLayout = null;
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
    target.titleNameTextHead = null;
    target.tvNewsAuthorHead = null;
    target.tvNewsDateHead = null;
    target.rlHead2 = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.recyclerview = null;
    target.tvNewsCountNumber = null;
    target.ivSearch = null;
    target.ivSearch1 = null;
    target.ivCommentUserHead = null;
    target.tvRefresh = null;
    target.llNetworkError = null;
    target.llCollect = null;
    target.llShare = null;

    // Removing each listener detaches the captured activity from the view, then the saved
    // reference is dropped too.
    ivNewsLikeView.setOnClickListener(null);
    ivNewsLikeView = null;
    ivNewsInfoView.setOnClickListener(null);
    ivNewsInfoView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
