/*
 * Finds the sixteen views of the collect detail screen, including an XRecyclerView list, and
 * stores them in the activity's fields; unbind nulls them again. The one-argument constructor
 * searches the activity window's decor view, so it can be used only after the activity's layout
 * has been set. A second unbind is rejected.
 */
package com.fenverex.headline.ui.collect;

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

public class MyCollectDetailActivity_ViewBinding implements Unbinder {
  private MyCollectDetailActivity target;

  @UiThread
  public MyCollectDetailActivity_ViewBinding(MyCollectDetailActivity target) {
    // Uses the same decor-view root as the create screen's binding, so the title-bar ids it shares
    // with that screen resolve from the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectDetailActivity_ViewBinding(MyCollectDetailActivity target, View source) {
    this.target = target;

    // The first ten lookups use the same title-bar ids as the create screen's binding. Each id is
    // required, so removing one from this layout makes binding throw with the field's name.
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
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    // rvListCollect is typed as XRecyclerView, so the view with this id must be that class or a
    // subclass; a plain RecyclerView fails the type check.
    target.rvListCollect = Utils.findRequiredViewAsType(source, R.id.rv_list_collect, "field 'rvListCollect'", XRecyclerView.class);
    target.tvNoneData = Utils.findRequiredViewAsType(source, R.id.tv_none_data, "field 'tvNoneData'", TextView.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectDetailActivity target = this.target;
    // A second unbind throws here, because the first one already nulled target.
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
    target.viewLine = null;
    target.titleLayout = null;
    target.tvClear = null;
    target.tvDelete = null;
    target.llEdit = null;
    target.rvListCollect = null;
    target.tvNoneData = null;
    target.llNoneData = null;
  }
}
