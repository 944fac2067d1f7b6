/*
 * Connects a province-popup row holder to its layout. The constructor looks up the row container,
 * the top view, the name text and the check icon by id. The top view is taken as a plain View with
 * no type cast. unbind nulls all four fields and clears the target, so a second call throws.
 */
package com.fenverex.headline.ui.business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class BusinessPopupCityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BusinessPopupCityAdapter.MyViewHolder target;

  @UiThread
  public BusinessPopupCityAdapter$MyViewHolder_ViewBinding(
      BusinessPopupCityAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.item_business_pop_city, "field 'layout'", LinearLayout.class);
    // findRequiredView only requires that the id exists, because the field is declared as View.
    target.top = Utils.findRequiredView(source, R.id.item_business_pop_top, "field 'top'");
    target.name = Utils.findRequiredViewAsType(source, R.id.item_business_pop_cityName, "field 'name'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.item_business_pop_check, "field 'check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPopupCityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding holds no target, which is what the null check above relies on.
    this.target = null;

    target.layout = null;
    target.top = null;
    target.name = null;
    target.check = null;
  }
}
