/*
 * Binds four views of HotLegalcaseInteractFragment's layout (app bar, ViewPager, MagicIndicator
 * tab strip and a vote header layout) from the fragment's root view, with no click handling.
 * unbind clears them and throws on a second call.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HotLegalcaseInteractFragment_ViewBinding implements Unbinder {
  private HotLegalcaseInteractFragment target;

  @UiThread
  public HotLegalcaseInteractFragment_ViewBinding(HotLegalcaseInteractFragment target,
      View source) {
    this.target = target;

    // source must be the fragment's inflated view. A missing id or a view of another class throws
    // with the quoted field name.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.llHeadVoteLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_vote_layout, "field 'llHeadVoteLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseInteractFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled first, so a repeated unbind fails at the check above.
    this.target = null;

    target.appbar = null;
    target.viewpager = null;
    target.tablayout = null;
    target.llHeadVoteLayout = null;
  }
}
