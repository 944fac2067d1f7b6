/*
 * Attaches thirteen views of a case row to its holder and detaches them on unbind. Value fields
 * such as tvCaseNumber are paired with their matching Show fields. All lookups run in the
 * constructor against one source view. Unbind reads and clears the stored target once, and any
 * later call throws.
 */
package com.fenverex.headline.ui.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyCollectDetailAdapter$MyViewHolderCase_ViewBinding implements Unbinder {
  private MyCollectDetailAdapter.MyViewHolderCase target;

  @UiThread
  public MyCollectDetailAdapter$MyViewHolderCase_ViewBinding(
      MyCollectDetailAdapter.MyViewHolderCase target, View source) {
    this.target = target;

    // Every id here must exist under source with the TextView, ImageView or LinearLayout type
    // declared. A missing one raises IllegalStateException, and its message uses the quoted field
    // text.
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    target.tvCaseNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_case_number_show, "field 'tvCaseNumberShow'", TextView.class);
    target.tvCaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_case_number, "field 'tvCaseNumber'", TextView.class);
    target.tvCaseDate = Utils.findRequiredViewAsType(source, R.id.tv_case_date, "field 'tvCaseDate'", TextView.class);
    target.tvCaseDateShow = Utils.findRequiredViewAsType(source, R.id.tv_case_date_show, "field 'tvCaseDateShow'", TextView.class);
    target.tvCaseCourtShow = Utils.findRequiredViewAsType(source, R.id.tv_case_court_show, "field 'tvCaseCourtShow'", TextView.class);
    target.tvCaseCourt = Utils.findRequiredViewAsType(source, R.id.tv_case_court, "field 'tvCaseCourt'", TextView.class);
    target.tvSearchContentShowType = Utils.findRequiredViewAsType(source, R.id.tv_search_content_show_type, "field 'tvSearchContentShowType'", TextView.class);
    // These last five lookups use the same ids as several other row bindings in this package, so a
    // layout change to those shared elements affects each of those holder types.
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.llImageView = Utils.findRequiredViewAsType(source, R.id.ll_image_view, "field 'llImageView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectDetailAdapter.MyViewHolderCase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target is the only state change here, and it turns every later unbind into an
    // exception.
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
