/*
 * Finds the nine views of one list row by id inside the item layout and stores each in the
 * matching field of the row holder. Each lookup requires the view to exist with the given type, or
 * it fails with the quoted field description. unbind nulls the same fields and clears its target
 * reference.
 */
package com.fenverex.headline.ui.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SpecialNewsRelevantListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SpecialNewsRelevantListAdapter.MyViewHolder target;

  @UiThread
  public SpecialNewsRelevantListAdapter$MyViewHolder_ViewBinding(
      SpecialNewsRelevantListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.tvLawTitle = Utils.findRequiredViewAsType(source, R.id.tv_law_title, "field 'tvLawTitle'", TextView.class);
    target.tvLawPastDate = Utils.findRequiredViewAsType(source, R.id.tv_law_past_date, "field 'tvLawPastDate'", TextView.class);
    target.tvLawImplementationDate = Utils.findRequiredViewAsType(source, R.id.tv_law_implementation_date, "field 'tvLawImplementationDate'", TextView.class);
    target.tvLawNumber = Utils.findRequiredViewAsType(source, R.id.tv_law_number, "field 'tvLawNumber'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvLawType = Utils.findRequiredViewAsType(source, R.id.tv_law_type, "field 'tvLawType'", TextView.class);
    target.tvSearchLaw = Utils.findRequiredViewAsType(source, R.id.tv_search_law, "field 'tvSearchLaw'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivNewsClose = Utils.findRequiredViewAsType(source, R.id.iv_news_close, "field 'ivNewsClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialNewsRelevantListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes unbind one-shot, because the check above throws on any later
    // call.
    this.target = null;

    target.tvLawTitle = null;
    target.tvLawPastDate = null;
    target.tvLawImplementationDate = null;
    target.tvLawNumber = null;
    target.llRootView = null;
    target.tvLawType = null;
    target.tvSearchLaw = null;
    target.llContent = null;
    target.ivNewsClose = null;
  }
}
