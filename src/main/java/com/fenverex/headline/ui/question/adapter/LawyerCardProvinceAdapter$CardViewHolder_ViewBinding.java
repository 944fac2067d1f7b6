/*
 * Binds a lawyer-card holder's seven views by id from the inflated row into its fields, each
 * checked against the type the field declares, and unbind nulls them all. The binding keeps the
 * holder until unbind, and calling unbind a second time throws IllegalStateException.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawyerCardProvinceAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private LawyerCardProvinceAdapter.CardViewHolder target;

  @UiThread
  public LawyerCardProvinceAdapter$CardViewHolder_ViewBinding(
      LawyerCardProvinceAdapter.CardViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, makes construction throw
    // with the field named in the message.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_card_view, "field 'itemView'", LinearLayout.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_card_photo, "field 'photoView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_card_name, "field 'nameView'", TextView.class);
    target.companyView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_card_company, "field 'companyView'", TextView.class);
    target.areaView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_card_area, "field 'areaView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_card_address, "field 'addressView'", TextView.class);
    target.askView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_card_ask, "field 'askView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerCardProvinceAdapter.CardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the null check.
    this.target = null;

    target.itemView = null;
    target.photoView = null;
    target.nameView = null;
    target.companyView = null;
    target.areaView = null;
    target.addressView = null;
    target.askView = null;
  }
}
