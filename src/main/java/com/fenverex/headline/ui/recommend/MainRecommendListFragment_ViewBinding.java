/*
 * Binds the list fragment's XRecyclerView, loading image and refresh-tip button from its root view
 * to the fragment's fields, and nulls them again on unbind. Every id is required, so a missing
 * view throws while the fragment's view is being bound.
 */
package com.fenverex.headline.ui.recommend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MainRecommendListFragment_ViewBinding implements Unbinder {
  private MainRecommendListFragment target;

  @UiThread
  public MainRecommendListFragment_ViewBinding(MainRecommendListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivLoadingImg = Utils.findRequiredViewAsType(source, R.id.iv_loading_img, "field 'ivLoadingImg'", ImageView.class);
    target.btnShowTipRefresh = Utils.findRequiredViewAsType(source, R.id.btn_show_tip_refresh, "field 'btnShowTipRefresh'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecommendListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a second unbind throws at the check above.
    this.target = null;

    target.recyclerview = null;
    target.ivLoadingImg = null;
    target.btnShowTipRefresh = null;
  }
}
