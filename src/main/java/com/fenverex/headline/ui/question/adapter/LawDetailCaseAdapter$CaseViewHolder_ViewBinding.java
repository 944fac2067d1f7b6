/*
 * Binds the views of one law-detail case row into a LawDetailCaseAdapter.CaseViewHolder and
 * releases them again. The constructor looks up six views in the row layout by id and stores them
 * in the holder's fields. unbind() clears those fields and may run only once per binding.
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

public class LawDetailCaseAdapter$CaseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind() so a second unbind can be detected.
   */
  private LawDetailCaseAdapter.CaseViewHolder target;

  @UiThread
  public LawDetailCaseAdapter$CaseViewHolder_ViewBinding(LawDetailCaseAdapter.CaseViewHolder target,
      View source) {
    this.target = target;

    // Each findRequired lookup throws an IllegalStateException naming the field if the id is
    // missing from the layout or the view has the wrong type, so the layout must contain all six
    // ids.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.law_detail_case_list_item, "field 'itemView'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.law_detail_case_list_empty, "field 'emptyView'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.law_detail_case_list_text, "field 'textView'", TextView.class);
    target.placeView = Utils.findRequiredViewAsType(source, R.id.law_detail_case_list_place, "field 'placeView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.law_detail_case_list_time, "field 'timeView'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.law_detail_case_list_line, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LawDetailCaseAdapter.CaseViewHolder target = this.target;
    // A second call fails fast instead of silently nulling an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.emptyView = null;
    target.textView = null;
    target.placeView = null;
    target.timeView = null;
    target.lineView = null;
  }
}
