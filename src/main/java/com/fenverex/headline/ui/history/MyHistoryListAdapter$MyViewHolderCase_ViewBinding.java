/*
 * Connects a case-row holder to its inflated views, and later releases them. The constructor looks
 * up thirteen views by id, each one required and cast to the field's class. It writes them
 * straight into the holder's package-private fields. unbind clears its own reference and then
 * nulls the same thirteen fields.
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
 * ButterKnife.bind in MyViewHolderCase's constructor finds this class by name and calls the
 * two-argument constructor.
 */
public class MyHistoryListAdapter$MyViewHolderCase_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private MyHistoryListAdapter.MyViewHolderCase target;

  @UiThread
  public MyHistoryListAdapter$MyViewHolderCase_ViewBinding(MyHistoryListAdapter.MyViewHolderCase target,
      View source) {
    this.target = target;

    // Each quoted string names its field in the IllegalStateException thrown when an id is missing
    // from the row, or points at a view of another class.
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    target.tvCaseNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_case_number_show, "field 'tvCaseNumberShow'", TextView.class);
    target.tvCaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_case_number, "field 'tvCaseNumber'", TextView.class);
    target.tvCaseDate = Utils.findRequiredViewAsType(source, R.id.tv_case_date, "field 'tvCaseDate'", TextView.class);
    target.tvCaseDateShow = Utils.findRequiredViewAsType(source, R.id.tv_case_date_show, "field 'tvCaseDateShow'", TextView.class);
    target.tvCaseCourtShow = Utils.findRequiredViewAsType(source, R.id.tv_case_court_show, "field 'tvCaseCourtShow'", TextView.class);
    target.tvCaseCourt = Utils.findRequiredViewAsType(source, R.id.tv_case_court, "field 'tvCaseCourt'", TextView.class);
    target.tvSearchContentShowType = Utils.findRequiredViewAsType(source, R.id.tv_search_content_show_type, "field 'tvSearchContentShowType'", TextView.class);
    // Other row layouts also use iv_move and iv_select, but each lookup searches only this row's
    // view tree.
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.llImageView = Utils.findRequiredViewAsType(source, R.id.ll_image_view, "field 'llImageView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryListAdapter.MyViewHolderCase target = this.target;
    // Checking and clearing target before the fields are nulled makes a second unbind fail at once
    // instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchTitle = null;
    target.tvCaseNumberShow = null;
    target.tvCaseNumber = null;
    target.tvCaseDate = null;
    target.tvCaseDateShow = null;
    target.tvCaseCourtShow = null;
    target.tvCaseCourt = null;
    target.tvSearchContentShowType = null;
    target.ivMove = null;
    target.ivSelect = null;
    target.llImageView = null;
    target.rlRootView = null;
    target.llContentView = null;
  }
}
