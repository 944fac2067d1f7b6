/*
 * Binds the four view fields of CircleMainFragment to views in its layout and releases them on
 * unbind. The status bar spacer is fetched as a plain View and the rest are cast to their declared
 * types. Any missing view makes the constructor throw, and a second unbind throws
 * IllegalStateException.
 */
package com.fenverex.headline.ui.circle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CircleMainFragment_ViewBinding implements Unbinder {
  private CircleMainFragment target;

  @UiThread
  public CircleMainFragment_ViewBinding(CircleMainFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvSearchMain = Utils.findRequiredViewAsType(source, R.id.tv_search_main, "field 'tvSearchMain'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above detects a repeated call.
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.tvSearchMain = null;
    target.statusBarView = null;
  }
}
