/*
 * Links the activity's ButterKnife-annotated fields to their views and later unlinks them. A
 * constructor looks up each required id under the source view, checks its type and stores it in
 * the activity's field. unbind takes the activity out of this binder and nulls each field, so it
 * can run only once per binder.
 */
package com.fenverex.headline.ui.legalcase;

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

public class HotLegalcaseOpinionActivity_ViewBinding implements Unbinder {
  private HotLegalcaseOpinionActivity target;

  @UiThread
  public HotLegalcaseOpinionActivity_ViewBinding(HotLegalcaseOpinionActivity target) {
    // With no source view given, the lookup covers the activity's whole window through its decor
    // view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotLegalcaseOpinionActivity_ViewBinding(HotLegalcaseOpinionActivity target,
      View source) {
    this.target = target;

    // A missing id, or for the typed lookups a view of another class, makes the lookup throw, and
    // the quoted field name appears in the message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseOpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails the check above and throws
    // rather than running twice.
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
    target.recyclerview = null;
  }
}
