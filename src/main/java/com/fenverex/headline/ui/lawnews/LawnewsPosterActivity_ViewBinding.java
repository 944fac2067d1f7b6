/*
 * Looks up the poster activity's views by resource id and stores them in its fields, giving six
 * bottom share entries debounced click listeners that all forward to target.onViewClicked. Five of
 * those entries and ten other views are written into the activity's fields. The copy entry gets
 * only a listener. unbind() reverses the work: it clears the activity's fields, detaches every
 * listener and drops its own view references. It must come after the layout exists and must be
 * called at most once.
 */
package com.fenverex.headline.ui.lawnews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.MyRoundLayout;

public class LawnewsPosterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value here is what marks the bindings as cleared.
   */
  private LawnewsPosterActivity target;

  /**
   * Clickable views are kept here as well as in the activity's fields so that unbind() can detach
   * their listeners after it has already nulled those fields.
   */
  private View viewBottomHaibao;

  private View viewBottomWechat;

  private View viewBottomWechatmoment;

  private View viewBottomWeblog;

  private View viewBottomDingtalk;

  private View viewBottomCopy;

  @UiThread
  public LawnewsPosterActivity_ViewBinding(LawnewsPosterActivity target) {
    // The decor view is the window's root, so every lookup searches the whole activity layout;
    // setContentView must already have run or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawnewsPosterActivity_ViewBinding(final LawnewsPosterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing, and the
    // description string names the field and method in that exception's message.
    view = Utils.findRequiredView(source, R.id.ll_bottom_haibao, "field 'llBottomHaibao' and method 'onViewClicked'");
    target.llBottomHaibao = Utils.castView(view, R.id.ll_bottom_haibao, "field 'llBottomHaibao'", LinearLayout.class);
    viewBottomHaibao = view;
    // The debouncing listener drops a click that arrives right after another one. All six entries
    // share onViewClicked, which receives the clicked view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_wechat, "field 'llBottomWechat' and method 'onViewClicked'");
    target.llBottomWechat = Utils.castView(view, R.id.ll_bottom_wechat, "field 'llBottomWechat'", LinearLayout.class);
    viewBottomWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_wechatmoment, "field 'llBottomWechatmoment' and method 'onViewClicked'");
    target.llBottomWechatmoment = Utils.castView(view, R.id.ll_bottom_wechatmoment, "field 'llBottomWechatmoment'", LinearLayout.class);
    viewBottomWechatmoment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_weblog, "field 'llBottomWeblog' and method 'onViewClicked'");
    target.llBottomWeblog = Utils.castView(view, R.id.ll_bottom_weblog, "field 'llBottomWeblog'", LinearLayout.class);
    viewBottomWeblog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views only get a type-checked lookup and no listener; findRequiredViewAsType throws if
    // the view is missing or of a different class.
    target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rlBottomLayout'", MyRoundLayout.class);
    target.ivCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_code_img, "field 'ivCodeImg'", ImageView.class);
    target.llCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_code_layout, "field 'llCodeLayout'", LinearLayout.class);
    target.rlShareView = Utils.findRequiredViewAsType(source, R.id.rl_share_view, "field 'rlShareView'", LinearLayout.class);
    target.ivTopView = Utils.findRequiredViewAsType(source, R.id.iv_top_view, "field 'ivTopView'", LinearLayout.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsAuthor = Utils.findRequiredViewAsType(source, R.id.tv_news_author, "field 'tvNewsAuthor'", TextView.class);
    target.tvNewsDate = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tvNewsDate'", TextView.class);
    target.tvNewsContent = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tvNewsContent'", TextView.class);
    target.tvCancelShare = Utils.findRequiredViewAsType(source, R.id.tv_cancel_share, "field 'tvCancelShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_dingtalk, "field 'llBottomDingtalk' and method 'onViewClicked'");
    target.llBottomDingtalk = Utils.castView(view, R.id.ll_bottom_dingtalk, "field 'llBottomDingtalk'", LinearLayout.class);
    viewBottomDingtalk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // No activity field is assigned for the copy entry, so viewBottomCopy is the only reference to
    // it and unbind() has no field to clear for it.
    view = Utils.findRequiredView(source, R.id.ll_bottom_copy, "method 'onViewClicked'");
    viewBottomCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LawnewsPosterActivity target = this.target;
    // A second unbind() fails here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottomHaibao = null;
    target.llBottomWechat = null;
    target.llBottomWechatmoment = null;
    target.llBottomWeblog = null;
    target.rlBottomLayout = null;
    target.ivCodeImg = null;
    target.llCodeLayout = null;
    target.rlShareView = null;
    target.ivTopView = null;
    target.tvNewsTitle = null;
    target.tvNewsAuthor = null;
    target.tvNewsDate = null;
    target.tvNewsContent = null;
    target.tvCancelShare = null;
    target.llBottomDingtalk = null;

    // Each anonymous listener captures the activity, so removing the listeners stops these views
    // from keeping the activity reachable.
    viewBottomHaibao.setOnClickListener(null);
    viewBottomHaibao = null;
    viewBottomWechat.setOnClickListener(null);
    viewBottomWechat = null;
    viewBottomWechatmoment.setOnClickListener(null);
    viewBottomWechatmoment = null;
    viewBottomWeblog.setOnClickListener(null);
    viewBottomWeblog = null;
    viewBottomDingtalk.setOnClickListener(null);
    viewBottomDingtalk = null;
    viewBottomCopy.setOnClickListener(null);
    viewBottomCopy = null;
  }
}
