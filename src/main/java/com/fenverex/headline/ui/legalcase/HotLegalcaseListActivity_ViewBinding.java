/*
 * Binds six views of the hot case list activity to its fields and sets all six back to null on
 * unbind. Each view is looked up by id under a root view and cast to its field's type. The
 * one-argument constructor uses the window's decor view as that root, so it needs the content
 * layout to be set already, as onCreate does with setContentView.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HotLegalcaseListActivity_ViewBinding implements Unbinder {
  private HotLegalcaseListActivity target;

  @UiThread
  public HotLegalcaseListActivity_ViewBinding(HotLegalcaseListActivity target) {
    // The decor view is the root of the whole window, so the ids from the activity's content
    // layout are found below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotLegalcaseListActivity_ViewBinding(HotLegalcaseListActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here instead of
    // leaving a null field.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseListActivity target = this.target;
    // The first unbind sets target to null, so a second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.llBackLayout = null;
    target.titleNameText = null;
    target.titleNameBottomText = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
