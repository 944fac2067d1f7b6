/*
 * Connects an opportunity-list row holder to its item layout. The constructor looks up the row
 * container, title, type label, province, address and time views by id and assigns them to the
 * holder's fields, which onBindViewHolder then fills. unbind sets all six fields to null and
 * forgets the target, so calling it twice throws.
 */
package com.fenverex.headline.ui.business.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class BusinessOpportunityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BusinessOpportunityAdapter.MyViewHolder target;

  @UiThread
  public BusinessOpportunityAdapter$MyViewHolder_ViewBinding(BusinessOpportunityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the stated class under source, or binding fails.
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_business, "field 'layout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_business_title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_business_type, "field 'type'", TextView.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.item_business_province, "field 'province'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.item_business_address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_business_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessOpportunityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target is what makes a repeated unbind detectable.
    this.target = null;

    target.layout = null;
    target.title = null;
    target.type = null;
    target.province = null;
    target.address = null;
    target.time = null;
  }
}
