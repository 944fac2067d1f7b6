/*
 * Fills the container, label, arrow icon and delete icon of a
 * CaseAiTabListAdapter.CaseTabViewHolder from its item view, and unbind clears them. Each lookup
 * is required and typed, so the row layout must provide these ids with matching classes or binding
 * throws when the row is created.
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

public class CaseAiTabListAdapter$CaseTabViewHolder_ViewBinding implements Unbinder {
  private CaseAiTabListAdapter.CaseTabViewHolder target;

  @UiThread
  public CaseAiTabListAdapter$CaseTabViewHolder_ViewBinding(
      CaseAiTabListAdapter.CaseTabViewHolder target, View source) {
    this.target = target;

    target.itemView = Utils.findRequiredViewAsType(source, R.id.tab_case_ai_search_item, "field 'itemView'", LinearLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tab_case_ai_search_name, "field 'nameView'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.tab_case_ai_search_img, "field 'imgView'", ImageView.class);
    // deleteView must be an ImageView, since the adapter switches its visibility and click
    // handling per row.
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.tab_case_ai_search_del, "field 'deleteView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAiTabListAdapter.CaseTabViewHolder target = this.target;
    // Throws on a second unbind because the stored holder is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.nameView = null;
    target.imgView = null;
    target.deleteView = null;
  }
}
