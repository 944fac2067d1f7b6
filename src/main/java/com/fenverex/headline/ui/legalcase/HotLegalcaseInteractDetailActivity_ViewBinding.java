/*
 * Binds the views of HotLegalcaseInteractDetailActivity's screen (title bar, bottom action bar and
 * XRecyclerView list) to the activity's fields. Taps on the share, collect and like icons all go
 * to the activity's single onViewClicked(View). The one-argument constructor uses the window decor
 * view as root, so it must run after the activity's content view is set. The three clickable views
 * are also kept in fields here so unbind can detach their listeners, and unbind throws if called
 * twice.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HotLegalcaseInteractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Null after unbind, which makes a second unbind throw.
   */
  private HotLegalcaseInteractDetailActivity target;

  /**
   * Share icon, kept only so unbind can remove its click listener.
   */
  private View view7f0906cf;

  /**
   * Collect icon, kept for the same listener removal.
   */
  private View view7f0906c7;

  /**
   * Like icon, kept for the same listener removal.
   */
  private View view7f0906ce;

  @UiThread
  public HotLegalcaseInteractDetailActivity_ViewBinding(HotLegalcaseInteractDetailActivity target) {
    // The whole window is searched for every id below, not just one container.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotLegalcaseInteractDetailActivity_ViewBinding(
      final HotLegalcaseInteractDetailActivity target, View source) {
    this.target = target;

    View view;
    // statusBarView and viewLine are looked up without a type and held as plain View. Every other
    // lookup also checks the class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The message names both the field and the method, so a missing id reports which binding
    // broke.
    view = Utils.findRequiredView(source, R.id.iv_news_share, "field 'ivNewsShare' and method 'onViewClicked'");
    // castView confirms the found view is an ImageView before the field is set.
    target.ivNewsShare = Utils.castView(view, R.id.iv_news_share, "field 'ivNewsShare'", ImageView.class);
    view7f0906cf = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is still
    // pending. It passes the tapped view on, so onViewClicked must tell the three icons apart by
    // id.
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
    target.ivNewsLike = Utils.castView(view, R.id.iv_news_like, "field 'ivNewsLike'", ImageView.class);
    view7f0906ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewsLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_like_number, "field 'tvNewsLikeNumber'", TextView.class);
    target.rlNewsLike = Utils.findRequiredViewAsType(source, R.id.rl_news_like, "field 'rlNewsLike'", RelativeLayout.class);
    target.ivNewsInfo = Utils.findRequiredViewAsType(source, R.id.iv_news_info, "field 'ivNewsInfo'", ImageView.class);
    target.tvRecommentWrite = Utils.findRequiredViewAsType(source, R.id.tv_recomment_write, "field 'tvRecommentWrite'", TextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseInteractDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.llBackLayout = null;
    target.titleNameText = null;
    target.titleNameBottomText = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleLayout = null;
    target.ivNewsShare = null;
    target.ivNewsCollect = null;
    target.ivNewsLike = null;
    target.tvNewsLikeNumber = null;
    target.rlNewsLike = null;
    target.ivNewsInfo = null;
    target.tvRecommentWrite = null;
    target.llBottomLayout = null;
    target.recyclerview = null;
    target.viewLine = null;

    // Listeners are removed before the references are dropped, so the icons stop holding callbacks
    // that reach the activity.
    view7f0906cf.setOnClickListener(null);
    view7f0906cf = null;
    view7f0906c7.setOnClickListener(null);
    view7f0906c7 = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
  }
}
