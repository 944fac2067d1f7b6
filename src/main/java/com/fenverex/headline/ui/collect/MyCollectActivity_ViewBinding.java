/*
 * Connects each @BindView field of MyCollectActivity to its view by resource id and later clears
 * those references. ButterKnife.bind(activity) in onCreate looks this class up by name, so it must
 * keep the target's name plus "_ViewBinding" and assign every annotated field. The constructor
 * fills the fields from the activity's window, and unbind nulls them and can run only once.
 */
package com.fenverex.headline.ui.collect;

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

public class MyCollectActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind uses null to detect a second call.
   */
  private MyCollectActivity target;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the layout set by
    // setContentView are found; it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the id is absent, quoting the field
    // description in the message. The AsType variants also cast to the given class, so a layout
    // view of a different type fails here rather than at first use.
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
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    target.tvSearchMain = Utils.findRequiredViewAsType(source, R.id.tv_search_main, "field 'tvSearchMain'", TextView.class);
    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'llSearchLayout'", LinearLayout.class);
    target.tvCreateNew = Utils.findRequiredViewAsType(source, R.id.tv_create_new, "field 'tvCreateNew'", TextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.rvListCollect = Utils.findRequiredViewAsType(source, R.id.rv_list_collect, "field 'rvListCollect'", RecyclerView.class);
    target.tvNoneData = Utils.findRequiredViewAsType(source, R.id.tv_none_data, "field 'tvNoneData'", TextView.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
    target.rlCollectContent = Utils.findRequiredViewAsType(source, R.id.rl_collect_content, "field 'rlCollectContent'", RelativeLayout.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
  }

  /**
   * Clears the target reference first, then every field, so the activity no longer holds its
   * views; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the 23 fields assigned in the constructor, so any new binding must be added in
    // both places.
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
    target.tvRefresh = null;
    target.llNetworkError = null;
    target.tvSearchMain = null;
    target.llSearchLayout = null;
    target.tvCreateNew = null;
    target.llBottomLayout = null;
    target.rvListCollect = null;
    target.tvNoneData = null;
    target.llNoneData = null;
    target.rlCollectContent = null;
    target.tvClear = null;
    target.tvDelete = null;
    target.llEdit = null;
  }
}
