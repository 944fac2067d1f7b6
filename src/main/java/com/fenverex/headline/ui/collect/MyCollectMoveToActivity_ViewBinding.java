/*
 * Binds the 19 view fields of MyCollectMoveToActivity to views in its layout and clears them on
 * unbind(), following Butter Knife's Unbinder pattern. The one-argument constructor searches from
 * the window's decor view, so the activity's content view must already be set when it runs.
 * unbind() nulls every field and may run only once.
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

public class MyCollectMoveToActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It becomes null after unbind(), which is how a repeated
   * call is detected.
   */
  private MyCollectMoveToActivity target;

  @UiThread
  public MyCollectMoveToActivity_ViewBinding(MyCollectMoveToActivity myCollectMoveToActivity) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout are
    // found. If this runs before setContentView, the required lookups below fail.
    this(myCollectMoveToActivity, myCollectMoveToActivity.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of a different class, throws an
   * IllegalStateException quoting the field description. The layout must therefore keep all these
   * ids with matching widget classes.
   */
  @UiThread
  public MyCollectMoveToActivity_ViewBinding(MyCollectMoveToActivity myCollectMoveToActivity, View view) {
    this.target = myCollectMoveToActivity;
    // statusBarView and viewLine are taken as plain View, so only their presence is checked.
    myCollectMoveToActivity.statusBarView = Utils.findRequiredView(view, R.id.statusBarView, "field 'statusBarView'");
    myCollectMoveToActivity.backBtn = Utils.findRequiredViewAsType(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    myCollectMoveToActivity.llBackLayout = Utils.findRequiredViewAsType(view, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    myCollectMoveToActivity.titleNameText = Utils.findRequiredViewAsType(view, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    myCollectMoveToActivity.titleNameBottomText = Utils.findRequiredViewAsType(view, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
    myCollectMoveToActivity.btnText = Utils.findRequiredViewAsType(view, R.id.btnText, "field 'btnText'", TextView.class);
    myCollectMoveToActivity.shdzAdd = Utils.findRequiredViewAsType(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    myCollectMoveToActivity.llRightBtn = Utils.findRequiredViewAsType(view, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    myCollectMoveToActivity.viewLine = Utils.findRequiredView(view, R.id.view_line, "field 'viewLine'");
    myCollectMoveToActivity.titleLayout = Utils.findRequiredViewAsType(view, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    myCollectMoveToActivity.tvRefresh = Utils.findRequiredViewAsType(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    myCollectMoveToActivity.llNetworkError = Utils.findRequiredViewAsType(view, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    myCollectMoveToActivity.tvCreateDir = Utils.findRequiredViewAsType(view, R.id.tv_create_dir, "field 'tvCreateDir'", TextView.class);
    myCollectMoveToActivity.tvMoveTo = Utils.findRequiredViewAsType(view, R.id.tv_move_to, "field 'tvMoveTo'", TextView.class);
    myCollectMoveToActivity.llBottomLayout = Utils.findRequiredViewAsType(view, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    myCollectMoveToActivity.rvListCollect = Utils.findRequiredViewAsType(view, R.id.rv_list_collect, "field 'rvListCollect'", RecyclerView.class);
    myCollectMoveToActivity.tvNoneData = Utils.findRequiredViewAsType(view, R.id.tv_none_data, "field 'tvNoneData'", TextView.class);
    myCollectMoveToActivity.llNoneData = Utils.findRequiredViewAsType(view, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
    // rlCollectContent must be a RelativeLayout. The activity passes it to HttpErrorRequestUtil
    // together with llNetworkError.
    myCollectMoveToActivity.rlCollectContent = Utils.findRequiredViewAsType(view, R.id.rl_collect_content, "field 'rlCollectContent'", RelativeLayout.class);
  }

  @Override // butterknife.Unbinder
  @CallSuper
  public void unbind() {
    MyCollectMoveToActivity myCollectMoveToActivity = this.target;
    // Guards against a second unbind().
    if (myCollectMoveToActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is dropped first so the binding stops holding the activity. Afterwards the
    // activity's view fields are null, so code running after unbind must not dereference them.
    this.target = null;
    myCollectMoveToActivity.statusBarView = null;
    myCollectMoveToActivity.backBtn = null;
    myCollectMoveToActivity.llBackLayout = null;
    myCollectMoveToActivity.titleNameText = null;
    myCollectMoveToActivity.titleNameBottomText = null;
    myCollectMoveToActivity.btnText = null;
    myCollectMoveToActivity.shdzAdd = null;
    myCollectMoveToActivity.llRightBtn = null;
    myCollectMoveToActivity.viewLine = null;
    myCollectMoveToActivity.titleLayout = null;
    myCollectMoveToActivity.tvRefresh = null;
    myCollectMoveToActivity.llNetworkError = null;
    myCollectMoveToActivity.tvCreateDir = null;
    myCollectMoveToActivity.tvMoveTo = null;
    myCollectMoveToActivity.llBottomLayout = null;
    myCollectMoveToActivity.rvListCollect = null;
    myCollectMoveToActivity.tvNoneData = null;
    myCollectMoveToActivity.llNoneData = null;
    myCollectMoveToActivity.rlCollectContent = null;
  }
}
