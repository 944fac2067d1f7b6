/*
 * Binds the four view fields of a WisdomLawDetailNewCatelogAdapter.MyViewHolder to views found by
 * id in a source view, and clears them on unbind. contentView and titleView are fetched with a
 * type check. leaveView and lineView are taken as plain View, so those ids may point at any kind
 * of view. A second unbind throws IllegalStateException because the target is nulled.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class WisdomLawDetailNewCatelogAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WisdomLawDetailNewCatelogAdapter.MyViewHolder target;

  @UiThread
  public WisdomLawDetailNewCatelogAdapter$MyViewHolder_ViewBinding(
      WisdomLawDetailNewCatelogAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    // findRequiredView checks only that the id exists, not the view's class.
    target.leaveView = Utils.findRequiredView(source, R.id.view_leave, "field 'leaveView'");
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomLawDetailNewCatelogAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes unbind one-shot, which the check above enforces.
    this.target = null;

    target.contentView = null;
    target.titleView = null;
    target.leaveView = null;
    target.lineView = null;
  }
}
