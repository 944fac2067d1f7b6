/*
 * Binds the six text views of an info row to the holder's fields, and later clears them again. The
 * constructor fills every field from the given row view, and unbind sets each field back to null
 * so the holder stops pointing at those views.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawDetailAdapter$InfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which marks the binding as spent.
   */
  private LawDetailAdapter.InfoViewHolder target;

  @UiThread
  public LawDetailAdapter$InfoViewHolder_ViewBinding(LawDetailAdapter.InfoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not a
    // TextView, so the row layout must hold all six ids.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.law_detail_title, "field 'titleView'", TextView.class);
    target.workView = Utils.findRequiredViewAsType(source, R.id.law_detail_work, "field 'workView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.law_detail_time, "field 'timeView'", TextView.class);
    target.startView = Utils.findRequiredViewAsType(source, R.id.law_detail_start, "field 'startView'", TextView.class);
    target.endView = Utils.findRequiredViewAsType(source, R.id.law_detail_end, "field 'endView'", TextView.class);
    target.placeView = Utils.findRequiredViewAsType(source, R.id.law_detail_place, "field 'placeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawDetailAdapter.InfoViewHolder target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.workView = null;
    target.timeView = null;
    target.startView = null;
    target.endView = null;
    target.placeView = null;
  }
}
