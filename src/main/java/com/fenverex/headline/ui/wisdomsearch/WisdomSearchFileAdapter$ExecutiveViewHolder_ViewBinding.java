/*
 * Connects the fifteen view fields of WisdomSearchFileAdapter.ExecutiveViewHolder to the views of
 * an inflated item_search_executive row, and later clears them. The constructor finds each view by
 * resource id under the source view and writes it straight into the holder's package-visible
 * fields, so the holder is usable once construction returns. unbind takes the holder reference,
 * clears it, and then nulls every field, so each binding object can be unbound once.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class WisdomSearchFileAdapter$ExecutiveViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private WisdomSearchFileAdapter.ExecutiveViewHolder target;

  @UiThread
  public WisdomSearchFileAdapter$ExecutiveViewHolder_ViewBinding(
      WisdomSearchFileAdapter.ExecutiveViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or it is not of the
    // requested class; the quoted field name is used in that error.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_executive_item, "field 'llItem'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_executive_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_executive_number, "field 'tvNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_executive_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_executive_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_executive_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_executive_content, "field 'tvContent'", TextView.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_executive_collection, "field 'llCollection'", LinearLayout.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_executive_collection, "field 'ivCollection'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_executive_share, "field 'llShare'", LinearLayout.class);
    target.tvNumberTip = Utils.findRequiredViewAsType(source, R.id.tv_executive_number_tip, "field 'tvNumberTip'", TextView.class);
    target.tvAddressTip = Utils.findRequiredViewAsType(source, R.id.tv_executive_address_tip, "field 'tvAddressTip'", TextView.class);
    target.tvNameTip = Utils.findRequiredViewAsType(source, R.id.tv_executive_name_tip, "field 'tvNameTip'", TextView.class);
    // The id starts with tv_ yet the field is a LinearLayout, so the row layout must hold a
    // LinearLayout under this id or the lookup throws.
    target.llTimeView = Utils.findRequiredViewAsType(source, R.id.tv_executive_time_view, "field 'llTimeView'", LinearLayout.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_executive_time_tip, "field 'tvTimeTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomSearchFileAdapter.ExecutiveViewHolder target = this.target;
    // A second call throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference marks this binding as spent; the local copy keeps the holder in reach
    // for the nulling below.
    this.target = null;

    target.llItem = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.llCollection = null;
    target.ivCollection = null;
    target.llShare = null;
    target.tvNumberTip = null;
    target.tvAddressTip = null;
    target.tvNameTip = null;
    target.llTimeView = null;
    target.tvTimeTip = null;
  }
}
