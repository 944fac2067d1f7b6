/*
 * Binds MainOtherFragment's annotated view fields to views in its inflated layout and clears them
 * again later. The constructor looks up each id in source and stores the view on target; unbind
 * nulls the same six fields and drops target, so it can run only once, and a second call throws
 * IllegalStateException.
 */
package com.fenverex.headline.ui.main.other;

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

public class MainOtherFragment_ViewBinding implements Unbinder {
  private MainOtherFragment target;

  @UiThread
  public MainOtherFragment_ViewBinding(MainOtherFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // string names the field in that error.
    target.tvSearchMain = Utils.findRequiredViewAsType(source, R.id.tv_search_main, "field 'tvSearchMain'", TextView.class);
    target.llSearchMain = Utils.findRequiredViewAsType(source, R.id.ll_search_main, "field 'llSearchMain'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // statusBarView is declared as a plain View, so no cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.btnAddLawCircle = Utils.findRequiredViewAsType(source, R.id.btnAddLawCircle, "field 'btnAddLawCircle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchMain = null;
    target.llSearchMain = null;
    target.tablayout = null;
    target.viewpager = null;
    target.statusBarView = null;
    target.btnAddLawCircle = null;
  }
}
