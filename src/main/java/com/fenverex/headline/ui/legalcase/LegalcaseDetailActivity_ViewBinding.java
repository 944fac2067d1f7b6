/*
 * Connects LegalcaseDetailActivity's annotated fields to real views and later detaches them. The
 * constructor looks up each id under a root view, which is the activity's window decor view by
 * default, and stores the typed result in the matching field. unbind nulls those same fields so
 * the activity stops holding the views. A binding can be cleared only once; a second unbind
 * throws.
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

public class LegalcaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and kept until unbind, where resetting it to null marks the binding as
   * cleared.
   */
  private LegalcaseDetailActivity target;

  @UiThread
  public LegalcaseDetailActivity_ViewBinding(LegalcaseDetailActivity target) {
    // The window's decor view serves as the search root, so setContentView must already have run
    // or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalcaseDetailActivity_ViewBinding(LegalcaseDetailActivity target, View source) {
    this.target = target;

    // statusBarView is taken as a plain View with no type check. Each later lookup is cast to the
    // class given, and a missing id or wrong type fails with the quoted field name in the message.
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
    LegalcaseDetailActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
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
