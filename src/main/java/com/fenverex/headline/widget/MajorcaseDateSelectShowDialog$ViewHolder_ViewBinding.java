/*
 * Binds a MajorcaseDateSelectShowDialog.ViewHolder's four views by id: the selection label, the
 * RecyclerView, and the clear and submit buttons. If an id is absent or its view has a mismatched
 * type, construction throws with the field name from the description.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MajorcaseDateSelectShowDialog$ViewHolder_ViewBinding implements Unbinder {
  private MajorcaseDateSelectShowDialog.ViewHolder target;

  @UiThread
  public MajorcaseDateSelectShowDialog$ViewHolder_ViewBinding(
      MajorcaseDateSelectShowDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.tvSelectDateClear = Utils.findRequiredViewAsType(source, R.id.tv_select_date_clear, "field 'tvSelectDateClear'", TextView.class);
    target.tvSelectDateSubmit = Utils.findRequiredViewAsType(source, R.id.tv_select_date_submit, "field 'tvSelectDateSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorcaseDateSelectShowDialog.ViewHolder target = this.target;
    // Nulling target before the fields are cleared makes unbind one-shot, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectDate = null;
    target.recy = null;
    target.tvSelectDateClear = null;
    target.tvSelectDateSubmit = null;
  }
}
