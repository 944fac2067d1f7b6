/*
 * Looks up seventeen views of the detail screen by id, stores each in the matching field of
 * DynamicDetailActivity, and clears all of them again when unbind is called. The one-argument
 * constructor searches the activity window's decor view, so it only succeeds once the layout has
 * been set. The two-argument form searches any root it is given. Each lookup throws if the id is
 * absent or the view has another type, so a layout change that drops or retypes one of these ids
 * fails at bind time rather than later.
 */
package com.fenverex.headline.ui.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoScrollWebView;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between binding and unbind; once it is null, the bindings count as
   * cleared.
   */
  private DynamicDetailActivity target;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // Delegates with the decor view as root, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target, View source) {
    this.target = target;

    // Every id here is required, and the quoted field name only appears in the error message when
    // a lookup fails.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_back, "field 'ivBack'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_top, "field 'llTop'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_time, "field 'tvTime'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_search, "field 'ivSearch'", ImageView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_show, "field 'ivShow'", ImageView.class);
    target.vScroll = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_scroll, "field 'vScroll'", ScrollView.class);
    target.webTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_web_title, "field 'webTitle'", TextView.class);
    target.webType = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_web_type, "field 'webType'", TextView.class);
    target.webTime = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_web_time, "field 'webTime'", TextView.class);
    // The article body is looked up as a NoScrollWebView, so the layout must declare that exact
    // widget type for the type check to pass.
    target.webContent = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_web_content, "field 'webContent'", NoScrollWebView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_collect, "field 'llCollect'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_detail_collect, "field 'ivCollect'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_share, "field 'llShare'", LinearLayout.class);
    target.llErrorNet = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llErrorNet'", LinearLayout.class);
    target.tvReflush = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvReflush'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second unbind call reaches here with target already null and fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so the instance counts as unbound, while the activity
    // is still reachable through the local.
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbind.
    target.ivBack = null;
    target.llTop = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvTime = null;
    target.ivSearch = null;
    target.ivShow = null;
    target.vScroll = null;
    target.webTitle = null;
    target.webType = null;
    target.webTime = null;
    target.webContent = null;
    target.llCollect = null;
    target.ivCollect = null;
    target.llShare = null;
    target.llErrorNet = null;
    target.tvReflush = null;
  }
}
