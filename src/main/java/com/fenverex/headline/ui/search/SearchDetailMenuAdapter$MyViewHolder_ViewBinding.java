/*
 * Looks up the detail-menu row's container and name label in a row view and stores them in a
 * SearchDetailMenuAdapter.MyViewHolder. unbind later clears those references.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchDetailMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchDetailMenuAdapter.MyViewHolder target;

  @UiThread
  public SearchDetailMenuAdapter$MyViewHolder_ViewBinding(SearchDetailMenuAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not the requested type,
    // and puts the quoted field name in the message.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.item_common_detail_menu, "field 'llItem'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_common_detail_menu_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDetailMenuAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvName = null;
  }
}
