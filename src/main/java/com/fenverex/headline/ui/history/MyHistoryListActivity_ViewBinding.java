/*
 * Wires each view field of MyHistoryListActivity to its layout view by id and clears the fields
 * again on unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument one accepts any root view. Each lookup is required, so a missing id or a view of
 * the wrong type fails at binding time with the field name in the message. unbind may be called
 * only once: it drops the target first, and a second call throws IllegalStateException.
 */
package com.fenverex.headline.ui.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyHistoryListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MyHistoryListActivity target;

  @UiThread
  public MyHistoryListActivity_ViewBinding(MyHistoryListActivity target) {
    // The decor view is the window's root, so every id in the content layout is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHistoryListActivity_ViewBinding(MyHistoryListActivity target, View source) {
    this.target = target;

    // statusBarView and viewLine are plain View fields, so they are looked up without a type
    // check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.rvListCollect = Utils.findRequiredViewAsType(source, R.id.rv_list_collect, "field 'rvListCollect'", XRecyclerView.class);
    target.tvNoneData = Utils.findRequiredViewAsType(source, R.id.tv_none_data, "field 'tvNoneData'", TextView.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views and lets later null checks, such as the one in
    // initData's onFinal, see them as gone.
    target.statusBarView = null;
    target.backBtn = null;
    target.llBackLayout = null;
    target.titleNameText = null;
    target.titleNameBottomText = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.viewLine = null;
    target.titleLayout = null;
    target.rvListCollect = null;
    target.tvNoneData = null;
    target.llNoneData = null;
    target.tvRefresh = null;
    target.llNetworkError = null;
  }
}
