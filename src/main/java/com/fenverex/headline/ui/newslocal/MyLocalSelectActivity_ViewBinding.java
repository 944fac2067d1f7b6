/*
 * Finds sixteen views of a MyLocalSelectActivity by resource id and stores each one in the
 * matching activity field, then sets those fields back to null in unbind. The one-argument
 * constructor searches from the window's decor view, and the two-argument constructor does the
 * lookups from any root it is given. Binding has to happen once, after the layout is in place, and
 * unbind can run only once per binding, because a second call throws.
 */
package com.fenverex.headline.ui.newslocal;

import android.view.View;
import android.widget.EditText;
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

public class MyLocalSelectActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value here means the bindings are already
   * cleared, and unbind checks for that.
   */
  private MyLocalSelectActivity target;

  @UiThread
  public MyLocalSelectActivity_ViewBinding(MyLocalSelectActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's content
    // layout can be found from it. The content layout must already be set, or the required lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLocalSelectActivity_ViewBinding(MyLocalSelectActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing under source, or the view there is not of the
    // given class, the lookup throws. The quoted field name only labels that error, so layout ids
    // and field types must stay in step with the activity.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", RecyclerView.class);
    target.tvSearchMain = Utils.findRequiredViewAsType(source, R.id.tv_search_main, "field 'tvSearchMain'", EditText.class);
    target.ivDeleteInput = Utils.findRequiredViewAsType(source, R.id.iv_delete_input, "field 'ivDeleteInput'", ImageView.class);
    target.tvCancelSearch = Utils.findRequiredViewAsType(source, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.searchListView, "field 'searchListView'", RecyclerView.class);
    // Unlike the others, this lookup asks for no class, so any kind of view with this id is
    // accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivArrowArea = Utils.findRequiredViewAsType(source, R.id.iv_arrow_area, "field 'ivArrowArea'", ImageView.class);
    target.rlNotSetting = Utils.findRequiredViewAsType(source, R.id.rl_not_setting, "field 'rlNotSetting'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLocalSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means a repeated unbind call hits the guard
    // above instead of running twice.
    this.target = null;

    // Nulling every field drops the activity's references to its view tree, so the views are not
    // kept alive through these fields after unbind.
    target.expandableListView = null;
    target.tvSearchMain = null;
    target.ivDeleteInput = null;
    target.tvCancelSearch = null;
    target.searchListView = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.llBackLayout = null;
    target.titleNameText = null;
    target.titleNameBottomText = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleLayout = null;
    target.ivArrowArea = null;
    target.rlNotSetting = null;
  }
}
