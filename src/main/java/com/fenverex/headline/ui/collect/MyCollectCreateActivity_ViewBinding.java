/*
 * Finds the fourteen views of the directory create/edit screen in a root view, stores them in the
 * activity's fields, and clears them on unbind. The one-argument constructor uses the activity
 * window's decor view as root. It therefore has to run after setContentView, which the activity's
 * onCreate calls before ButterKnife.bind.
 */
package com.fenverex.headline.ui.collect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyCollectCreateActivity_ViewBinding implements Unbinder {
  private MyCollectCreateActivity target;

  @UiThread
  public MyCollectCreateActivity_ViewBinding(MyCollectCreateActivity target) {
    // Delegates to the two-argument form with the whole window as root, so views anywhere in the
    // layout, including the title bar, are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectCreateActivity_ViewBinding(MyCollectCreateActivity target, View source) {
    this.target = target;

    // statusBarView and viewLine are fetched as plain View with no type check. Every other lookup
    // also checks the class, and any lookup throws with the field name if the view is absent or of
    // the wrong class.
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
    target.tvDirNameNum = Utils.findRequiredViewAsType(source, R.id.tv_dir_name_num, "field 'tvDirNameNum'", TextView.class);
    target.etDirName = Utils.findRequiredViewAsType(source, R.id.et_dir_name, "field 'etDirName'", EditText.class);
    target.etDirDesc = Utils.findRequiredViewAsType(source, R.id.et_dir_desc, "field 'etDirDesc'", EditText.class);
    target.tvDirDescNum = Utils.findRequiredViewAsType(source, R.id.tv_dir_desc_num, "field 'tvDirDescNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectCreateActivity target = this.target;
    // target is cleared first, so a second unbind throws. Nulling each field then drops the
    // activity's references to its views.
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
    target.tvDirNameNum = null;
    target.etDirName = null;
    target.etDirDesc = null;
    target.tvDirDescNum = null;
  }
}
