/*
 * Ties LegalcaseListActivity's view fields to the views in its layout and releases them on
 * request. The constructor resolves each id under the root and casts it to the field's type.
 * unbind clears the stored activity first and then each field, which lets the activity's views be
 * released.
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

public class LegalcaseListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a repeated call.
   */
  private LegalcaseListActivity target;

  @UiThread
  public LegalcaseListActivity_ViewBinding(LegalcaseListActivity target) {
    // Searches from the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalcaseListActivity_ViewBinding(LegalcaseListActivity target, View source) {
    this.target = target;

    // Every id here is required: a lookup that finds nothing, or a view of another class, fails
    // with the quoted field named in the message.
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
    LegalcaseListActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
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
    target.recyclerview = null;
  }
}
