/*
 * Looks up the six views of a case search result row by id in the source view and stores them in
 * the holder's fields, then clears them again on unbind. Each lookup is required, and all but the
 * divider are also checked against their class, so a missing id or a wrongly typed view fails
 * while the row is being created.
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

public class CaseSearchListAdapter$CaseSearchViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that is how a second unbind is detected.
   */
  private CaseSearchListAdapter.CaseSearchViewHolder target;

  @UiThread
  public CaseSearchListAdapter$CaseSearchViewHolder_ViewBinding(
      CaseSearchListAdapter.CaseSearchViewHolder target, View source) {
    this.target = target;

    target.itemView = Utils.findRequiredViewAsType(source,
        R.id.item_case_ai_search_view, "field 'itemView'", LinearLayout.class);
    target.checkView = Utils.findRequiredViewAsType(source,
        R.id.item_case_ai_search_check, "field 'checkView'", ImageView.class);
    target.typeView = Utils.findRequiredViewAsType(source,
        R.id.item_case_ai_search_type, "field 'typeView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source,
        R.id.item_case_ai_search_name, "field 'nameView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source,
        R.id.item_case_ai_search_desc, "field 'descView'", TextView.class);
    // The divider is fetched as a plain View, so no class check is made for it.
    target.lineView = Utils.findRequiredView(source,
        R.id.item_case_ai_search_line, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseSearchListAdapter.CaseSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled, so the holder no longer points into the inflated row layout.
    target.itemView = null;
    target.checkView = null;
    target.typeView = null;
    target.nameView = null;
    target.descView = null;
    target.lineView = null;
  }
}
