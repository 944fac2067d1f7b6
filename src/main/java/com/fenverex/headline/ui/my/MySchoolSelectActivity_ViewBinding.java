/*
 * Generated ButterKnife binder for the school selection screen. It assigns the ten title bar and
 * list container fields from the activity's view tree and nulls them all in unbind.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MySchoolSelectActivity_ViewBinding implements Unbinder {
  private MySchoolSelectActivity target;

  @UiThread
  public MySchoolSelectActivity_ViewBinding(MySchoolSelectActivity target) {
    // Binding against the decor view means ButterKnife.bind must come after setContentView, which
    // is the order onCreate uses.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySchoolSelectActivity_ViewBinding(MySchoolSelectActivity target, View source) {
    this.target = target;

    // statusBarView is taken as a plain View with no type check, while every other field is cast
    // to its declared widget type and throws if the type differs.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // llSchoolList is the container into which the activity adds each inflated school row.
    target.llSchoolList = Utils.findRequiredViewAsType(source, R.id.ll_school_list, "field 'llSchoolList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySchoolSelectActivity target = this.target;
    // Calling unbind again after the first call throws, because the stored target has already been
    // cleared.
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
    target.titleLayout = null;
    target.llSchoolList = null;
  }
}
