/*
 * Binds NewlawDetailActivity's twelve views by id and clears them on unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument form takes any root. All
 * lookups are required, so a layout without one of these ids cannot be bound.
 */
package com.fenverex.headline.ui.newlaw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class NewlawDetailActivity_ViewBinding implements Unbinder {
  private NewlawDetailActivity target;

  @UiThread
  public NewlawDetailActivity_ViewBinding(NewlawDetailActivity target) {
    // The decor view is the window root, so any id from the content layout is found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewlawDetailActivity_ViewBinding(NewlawDetailActivity target, View source) {
    this.target = target;

    // statusBarView is a plain View field, so the untyped lookup is used and no class is checked.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Typed lookups also check the view's class and fail on a mismatch.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvLawTitle = Utils.findRequiredViewAsType(source, R.id.tv_law_title, "field 'tvLawTitle'", TextView.class);
    target.tvLawSource = Utils.findRequiredViewAsType(source, R.id.tv_law_source, "field 'tvLawSource'", TextView.class);
    target.tvLawContent = Utils.findRequiredViewAsType(source, R.id.tv_law_content, "field 'tvLawContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewlawDetailActivity target = this.target;
    // A second unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree after unbind.
    target.statusBarView = null;
    target.backBtn = null;
    target.llBackLayout = null;
    target.titleNameText = null;
    target.titleNameBottomText = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleLayout = null;
    target.tvLawTitle = null;
    target.tvLawSource = null;
    target.tvLawContent = null;
  }
}
