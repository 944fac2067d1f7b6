/*
 * Connects a law-row holder to its inflated views, and later releases them. The constructor writes
 * nine required views into the holder's fields. unbind clears its holder reference, then nulls
 * those nine fields, and throws if called again.
 */
package com.fenverex.headline.ui.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

/**
 * ButterKnife.bind creates this class inside MyViewHolderLaw's constructor, and finds it by name.
 */
public class MyHistoryListAdapter$MyViewHolderLaw_ViewBinding implements Unbinder {
  private MyHistoryListAdapter.MyViewHolderLaw target;

  @UiThread
  public MyHistoryListAdapter$MyViewHolderLaw_ViewBinding(MyHistoryListAdapter.MyViewHolderLaw target,
      View source) {
    this.target = target;

    // tv_search_title and the shared move, select and container ids are searched only within this
    // row, so using the same ids in other layouts does not clash.
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    // tv_law_status is the label that the adapter recolors by timeliness. Like every lookup here,
    // it must exist and be a TextView.
    target.tvLawStatus = Utils.findRequiredViewAsType(source, R.id.tv_law_status, "field 'tvLawStatus'", TextView.class);
    target.tvLawAuthor = Utils.findRequiredViewAsType(source, R.id.tv_law_author, "field 'tvLawAuthor'", TextView.class);
    target.tvLawDate = Utils.findRequiredViewAsType(source, R.id.tv_law_date, "field 'tvLawDate'", TextView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.llImageView = Utils.findRequiredViewAsType(source, R.id.ll_image_view, "field 'llImageView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryListAdapter.MyViewHolderLaw target = this.target;
    // This throws once target is null, so a holder is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchTitle = null;
    target.tvLawStatus = null;
    target.tvLawAuthor = null;
    target.tvLawDate = null;
    target.ivMove = null;
    target.ivSelect = null;
    target.llImageView = null;
    target.rlRootView = null;
    target.llContentView = null;
  }
}
