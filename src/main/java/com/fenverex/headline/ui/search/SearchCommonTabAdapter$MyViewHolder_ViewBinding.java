/*
 * Attaches a tab row's container, label, check icon and divider to a view holder, and clears them
 * on unbind. A lookup throws IllegalStateException if an id is missing or the view's class
 * differs. unbind works only once.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchCommonTabAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchCommonTabAdapter.MyViewHolder target;

  @UiThread
  public SearchCommonTabAdapter$MyViewHolder_ViewBinding(SearchCommonTabAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message, so it identifies which view
    // failed.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.item_search_common_tab, "field 'llTab'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.item_search_common_tab_content, "field 'tvContent'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.item_search_common_tab_check, "field 'ivCheck'", ImageView.class);
    // The divider is fetched as a plain View, so it is not cast-checked.
    target.line = Utils.findRequiredView(source, R.id.item_search_common_tab_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCommonTabAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call throw.
    this.target = null;

    target.llTab = null;
    target.tvContent = null;
    target.ivCheck = null;
    target.line = null;
  }
}
