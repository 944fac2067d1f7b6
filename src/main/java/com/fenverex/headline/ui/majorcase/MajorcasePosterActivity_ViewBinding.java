/*
 * Finds the poster activity's views under a root view, stores them in the activity's fields, and
 * sends clicks from the five bottom share items to the activity's onViewClicked. The one-argument
 * constructor searches from the window's decor view; the two-argument constructor does all of the
 * lookups. The five clickable views are also kept in this object's own fields, so unbind can still
 * remove their listeners after it has nulled the activity's fields. unbind works only once; a
 * second call throws IllegalStateException.
 */
package com.fenverex.headline.ui.majorcase;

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

public class MajorcasePosterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MajorcasePosterActivity target;

  /**
   * Held here, not read back from the activity, so unbind can detach the listener after the
   * activity's field has been cleared.
   */
  private View llBottomHaibaoView;

  private View llBottomWechatView;

  private View llBottomWechatmomentView;

  private View llBottomDingtalkView;

  private View llBottomWeblogView;

  @UiThread
  public MajorcasePosterActivity_ViewBinding(MajorcasePosterActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorcasePosterActivity_ViewBinding(final MajorcasePosterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source. The description string is only used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.ll_bottom_haibao, "field 'llBottomHaibao' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and throws with the description if it
    // is not.
    target.llBottomHaibao = Utils.castView(view, R.id.ll_bottom_haibao, "field 'llBottomHaibao'", LinearLayout.class);
    llBottomHaibaoView = view;
    // The debouncing listener ignores a click that comes in while an earlier click is still being
    // handled, so a quick double tap does not share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so one activity method can serve all five items by
        // looking at the view it gets.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_wechat, "field 'llBottomWechat' and method 'onViewClicked'");
    target.llBottomWechat = Utils.castView(view, R.id.ll_bottom_wechat, "field 'llBottomWechat'", LinearLayout.class);
    llBottomWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_wechatmoment, "field 'llBottomWechatmoment' and method 'onViewClicked'");
    target.llBottomWechatmoment = Utils.castView(view, R.id.ll_bottom_wechatmoment, "field 'llBottomWechatmoment'", LinearLayout.class);
    llBottomWechatmomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_dingtalk, "field 'llBottomDingtalk' and method 'onViewClicked'");
    target.llBottomDingtalk = Utils.castView(view, R.id.ll_bottom_dingtalk, "field 'llBottomDingtalk'", LinearLayout.class);
    llBottomDingtalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_weblog, "field 'llBottomWeblog' and method 'onViewClicked'");
    target.llBottomWeblog = Utils.castView(view, R.id.ll_bottom_weblog, "field 'llBottomWeblog'", LinearLayout.class);
    llBottomWeblogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views get no listener. findRequiredViewAsType does the lookup and the type
    // check in one call.
    target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rlBottomLayout'", MyRoundLayout.class);
    target.tvCancelShare = Utils.findRequiredViewAsType(source, R.id.tv_cancel_share, "field 'tvCancelShare'", TextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.ivTopView = Utils.findRequiredViewAsType(source, R.id.iv_top_view, "field 'ivTopView'", LinearLayout.class);
    target.tvNewsImage = Utils.findRequiredViewAsType(source, R.id.tv_news_image, "field 'tvNewsImage'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.ivCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_code_img, "field 'ivCodeImg'", ImageView.class);
    target.llCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_code_layout, "field 'llCodeLayout'", LinearLayout.class);
    target.rlShareView = Utils.findRequiredViewAsType(source, R.id.rl_share_view, "field 'rlShareView'", LinearLayout.class);
    target.tvShowType = Utils.findRequiredViewAsType(source, R.id.tv_show_type, "field 'tvShowType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorcasePosterActivity target = this.target;
    // Guards against a second unbind. By then the target reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure later in this method still leaves the binding marked as
    // released.
    this.target = null;

    target.llBottomHaibao = null;
    target.llBottomWechat = null;
    target.llBottomWechatmoment = null;
    target.llBottomDingtalk = null;
    target.llBottomWeblog = null;
    target.rlBottomLayout = null;
    target.tvCancelShare = null;
    target.llBottomLayout = null;
    target.ivTopView = null;
    target.tvNewsImage = null;
    target.tvNewsTitle = null;
    target.ivCodeImg = null;
    target.llCodeLayout = null;
    target.rlShareView = null;
    target.tvShowType = null;

    // Removing the listener stops the view from holding the anonymous listener, which refers back
    // to the activity.
    llBottomHaibaoView.setOnClickListener(null);
    llBottomHaibaoView = null;
    llBottomWechatView.setOnClickListener(null);
    llBottomWechatView = null;
    llBottomWechatmomentView.setOnClickListener(null);
    llBottomWechatmomentView = null;
    llBottomDingtalkView.setOnClickListener(null);
    llBottomDingtalkView = null;
    llBottomWeblogView.setOnClickListener(null);
    llBottomWeblogView = null;
  }
}
