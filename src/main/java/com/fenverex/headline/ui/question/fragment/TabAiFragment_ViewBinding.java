/*
 * Binds fifteen views of TabAiFragment's layout to its fields by id when constructed with the root
 * view, and sets every one of them back to null in unbind. Several ids, such as ll_limit_times,
 * tv_text_limit_times and question_model_chat, are also looked up by TabLawFragment's binding.
 * Every layout used with either binding must therefore contain these ids with the same view types.
 */
package com.fenverex.headline.ui.question.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.MyRoundLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TabAiFragment_ViewBinding implements Unbinder {
  private TabAiFragment target;

  /**
   * source must be the inflated fragment layout; a missing id or a mismatched type makes the
   * lookup throw, and the fragment never receives its views.
   */
  @UiThread
  public TabAiFragment_ViewBinding(TabAiFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.question_model_list, "field 'listView'", XRecyclerView.class);
    target.gotoView = Utils.findRequiredViewAsType(source, R.id.question_goto_end, "field 'gotoView'", ImageView.class);
    target.vipView = Utils.findRequiredViewAsType(source, R.id.ll_limit_times, "field 'vipView'", LinearLayout.class);
    target.timesView = Utils.findRequiredViewAsType(source, R.id.tv_text_limit_times, "field 'timesView'", TextView.class);
    target.allView = Utils.findRequiredViewAsType(source, R.id.tv_text_limit_all, "field 'allView'", TextView.class);
    target.buyView = Utils.findRequiredViewAsType(source, R.id.tv_text_limit_times_open, "field 'buyView'", TextView.class);
    target.modelChat = Utils.findRequiredViewAsType(source, R.id.question_model_chat, "field 'modelChat'", LinearLayout.class);
    target.modelLawyer = Utils.findRequiredViewAsType(source, R.id.question_model_lawyer, "field 'modelLawyer'", LinearLayout.class);
    target.modelSession = Utils.findRequiredViewAsType(source, R.id.question_model_session, "field 'modelSession'", LinearLayout.class);
    // mrRecyclerview is bound as a MyRoundLayout and not as a list, while recyclerview and
    // listView are two separate lists of different types.
    target.mrRecyclerview = Utils.findRequiredViewAsType(source, R.id.question_recyclerview, "field 'mrRecyclerview'", MyRoundLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.question_list_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tabsView = Utils.findRequiredViewAsType(source, R.id.view_tabs, "field 'tabsView'", LinearLayout.class);
    target.topShareView = Utils.findRequiredViewAsType(source, R.id.question_share_view, "field 'topShareView'", RelativeLayout.class);
    target.shareCancel = Utils.findRequiredViewAsType(source, R.id.question_share_cancel, "field 'shareCancel'", TextView.class);
    target.shareSure = Utils.findRequiredViewAsType(source, R.id.question_share_sure, "field 'shareSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabAiFragment target = this.target;
    // Only the first unbind succeeds; target is nulled next, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.gotoView = null;
    target.vipView = null;
    target.timesView = null;
    target.allView = null;
    target.buyView = null;
    target.modelChat = null;
    target.modelLawyer = null;
    target.modelSession = null;
    target.mrRecyclerview = null;
    target.recyclerview = null;
    target.tabsView = null;
    target.topShareView = null;
    target.shareCancel = null;
    target.shareSure = null;
  }
}
