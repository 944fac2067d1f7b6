/*
 * Fills the container, label, icon and underline of a CaseAiTabCheckAdapter.CaseTabViewHolder from
 * its item view, and unbind sets them back to null. The holder's own itemView field, which hides
 * the inherited RecyclerView field of the same name, receives the LinearLayout with the tab id.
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

public class CaseAiTabCheckAdapter$CaseTabViewHolder_ViewBinding implements Unbinder {
  private CaseAiTabCheckAdapter.CaseTabViewHolder target;

  @UiThread
  public CaseAiTabCheckAdapter$CaseTabViewHolder_ViewBinding(
      CaseAiTabCheckAdapter.CaseTabViewHolder target, View source) {
    this.target = target;

    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_case_ai_search_tab_view, "field 'itemView'", LinearLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_case_ai_search_tab_name, "field 'nameView'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.item_case_ai_search_tab_img, "field 'imgView'", ImageView.class);
    // lineView is found as a plain View, so the underline can be any view class.
    target.lineView = Utils.findRequiredView(source, R.id.item_case_ai_search_tab_line, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAiTabCheckAdapter.CaseTabViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, since the stored holder is already null.
    this.target = null;

    target.itemView = null;
    target.nameView = null;
    target.imgView = null;
    target.lineView = null;
  }
}
