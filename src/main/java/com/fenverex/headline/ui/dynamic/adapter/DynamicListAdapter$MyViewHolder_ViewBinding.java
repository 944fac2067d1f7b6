/*
 * Wires a DynamicListAdapter row. The constructor looks up the clickable container, picture,
 * title, category, time and two spacer views by id and assigns them to the holder; unbind nulls
 * all of them.
 */
package com.fenverex.headline.ui.dynamic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class DynamicListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DynamicListAdapter.MyViewHolder target;

  @UiThread
  public DynamicListAdapter$MyViewHolder_ViewBinding(DynamicListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item_dynamic, "field 'item'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_dynamic_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_dynamic_title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_dynamic_type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_dynamic_time, "field 'time'", TextView.class);
    // The spacers are fetched as plain View, so any view class in the layout is accepted for them.
    target.top = Utils.findRequiredView(source, R.id.item_dynamic_top, "field 'top'");
    target.bottom = Utils.findRequiredView(source, R.id.item_dynamic_bottom, "field 'bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicListAdapter.MyViewHolder target = this.target;
    // target is cleared on the first unbind, so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.image = null;
    target.title = null;
    target.type = null;
    target.time = null;
    target.top = null;
    target.bottom = null;
  }
}
