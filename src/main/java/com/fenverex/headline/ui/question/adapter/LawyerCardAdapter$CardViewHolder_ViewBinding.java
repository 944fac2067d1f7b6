/*
 * Binds the seven views of a lawyer card row into LawyerCardAdapter.CardViewHolder: the row
 * container, photo, four text fields and the ask button. unbind() nulls them all and throws if
 * called a second time.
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

public class LawyerCardAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private LawyerCardAdapter.CardViewHolder target;

  @UiThread
  public LawyerCardAdapter$CardViewHolder_ViewBinding(LawyerCardAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view type differs, for example if item_lawyer_card_ask is not a LinearLayout.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_card_view, "field 'itemView'", LinearLayout.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_card_photo, "field 'photoView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_card_name, "field 'nameView'", TextView.class);
    target.companyView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_card_company, "field 'companyView'", TextView.class);
    target.areaView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_card_area, "field 'areaView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_card_address, "field 'addressView'", TextView.class);
    // The ask view is bound as a LinearLayout because the adapter attaches its own click listener
    // to it.
    target.askView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_card_ask, "field 'askView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerCardAdapter.CardViewHolder target = this.target;
    // Clearing target first means any later unbind call hits the guard above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
