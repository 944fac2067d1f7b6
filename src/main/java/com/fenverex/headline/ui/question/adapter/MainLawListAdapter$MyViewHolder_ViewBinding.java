/*
 * Binds a news row holder's root LinearLayout and its title, type, name and time TextViews by id,
 * each one required and checked against the field's class. unbind sets them all back to null, and
 * a second unbind throws because the stored target has already been cleared.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainLawListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MainLawListAdapter.MyViewHolder target;

  @UiThread
  public MainLawListAdapter$MyViewHolder_ViewBinding(MainLawListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // item_industry_ask must exist in the row as a LinearLayout or construction throws. The
    // adapter sets its click listener on this view.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_industry_ask, "field 'itemView'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_industry_ask_text, "field 'titleView'", TextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.item_industry_ask_type, "field 'typeView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_industry_ask_name, "field 'nameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.item_industry_ask_time, "field 'timeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLawListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.titleView = null;
    target.typeView = null;
    target.nameView = null;
    target.timeView = null;
  }
}
