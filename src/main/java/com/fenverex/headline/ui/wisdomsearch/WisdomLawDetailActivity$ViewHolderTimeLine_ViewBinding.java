/*
 * Binds seventeen views inside an inflated timeline row to a ViewHolderTimeLine, and releases them
 * again. The constructor runs on the UI thread with the row view as source. Each typed lookup
 * throws if its id is missing from the row or the view has another type, so the row layout must
 * contain every one of these ids. unbind clears all the fields and drops the holder reference, and
 * it can succeed only once.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class WisdomLawDetailActivity$ViewHolderTimeLine_ViewBinding implements Unbinder {
  private WisdomLawDetailActivity.ViewHolderTimeLine target;

  @UiThread
  public WisdomLawDetailActivity$ViewHolderTimeLine_ViewBinding(
      WisdomLawDetailActivity.ViewHolderTimeLine target, View source) {
    this.target = target;

    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    // The untyped lookup is used because viewTopLine is declared as a plain View, so no cast check
    // is needed. The same applies to viewBottomLine and viewTop.
    target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
    target.viewRoundSmall = Utils.findRequiredViewAsType(source, R.id.view_round_small, "field 'viewRoundSmall'", ImageView.class);
    target.viewRoundMiddle = Utils.findRequiredViewAsType(source, R.id.view_round_middle, "field 'viewRoundMiddle'", ImageView.class);
    target.viewRoundBig = Utils.findRequiredViewAsType(source, R.id.view_round_big, "field 'viewRoundBig'", ImageView.class);
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.llTimeLine = Utils.findRequiredViewAsType(source, R.id.ll_time_line, "field 'llTimeLine'", LinearLayout.class);
    target.tvNewsEndShow = Utils.findRequiredViewAsType(source, R.id.tv_news_end_show, "field 'tvNewsEndShow'", TextView.class);
    target.tvNewsDateSpe = Utils.findRequiredViewAsType(source, R.id.tv_news_date_spe, "field 'tvNewsDateSpe'", TextView.class);
    target.tvNewsDate = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tvNewsDate'", TextView.class);
    target.tvNewsContent = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tvNewsContent'", TextView.class);
    target.ivToSelectChannel = Utils.findRequiredViewAsType(source, R.id.iv_to_select_channel, "field 'ivToSelectChannel'", ImageView.class);
    target.llGetMore = Utils.findRequiredViewAsType(source, R.id.ll_get_more, "field 'llGetMore'", LinearLayout.class);
    target.rlNewsContent = Utils.findRequiredViewAsType(source, R.id.rl_news_content, "field 'rlNewsContent'", RelativeLayout.class);
    target.llTimeLineContent = Utils.findRequiredViewAsType(source, R.id.ll_time_line_content, "field 'llTimeLineContent'", LinearLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.llContentList = Utils.findRequiredViewAsType(source, R.id.ll_content_list, "field 'llContentList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before clearing means a repeated unbind reaches the
    // exception below rather than touching the holder twice.
    WisdomLawDetailActivity.ViewHolderTimeLine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means a holder kept after unbind no longer refers to the row's
    // views.
    target.llRootView = null;
    target.viewTopLine = null;
    target.viewRoundSmall = null;
    target.viewRoundMiddle = null;
    target.viewRoundBig = null;
    target.viewBottomLine = null;
    target.llTimeLine = null;
    target.tvNewsEndShow = null;
    target.tvNewsDateSpe = null;
    target.tvNewsDate = null;
    target.tvNewsContent = null;
    target.ivToSelectChannel = null;
    target.llGetMore = null;
    target.rlNewsContent = null;
    target.llTimeLineContent = null;
    target.viewTop = null;
    target.llContentList = null;
  }
}
