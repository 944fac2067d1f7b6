/*
 * Connects a history-row holder of VipChangeHistoryAdapter to its six views: the constructor finds
 * each one by id in the row and stores it on the holder, and unbind sets all six fields back to
 * null. If the layout lacks a required view, the lookup throws with the field named in the
 * message.
 */
package com.fenverex.headline.ui.buy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class VipChangeHistoryAdapter$ViewHolderChangeHistory_ViewBinding implements Unbinder {
  private VipChangeHistoryAdapter.ViewHolderChangeHistory target;

  @UiThread
  public VipChangeHistoryAdapter$ViewHolderChangeHistory_ViewBinding(
      VipChangeHistoryAdapter.ViewHolderChangeHistory target, View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_change_history_name, "field 'nameView'", TextView.class);
    target.startView = Utils.findRequiredViewAsType(source, R.id.item_change_history_start, "field 'startView'", TextView.class);
    // The divider is used only as a plain View, so it is looked up without a type check.
    target.lineView = Utils.findRequiredView(source, R.id.item_change_history_line, "field 'lineView'");
    target.endView = Utils.findRequiredViewAsType(source, R.id.item_change_history_end, "field 'endView'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.item_change_history_status, "field 'statusView'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.item_change_history_score, "field 'numberView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipChangeHistoryAdapter.ViewHolderChangeHistory target = this.target;
    // A second unbind call throws, because the first one already cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.startView = null;
    target.lineView = null;
    target.endView = null;
    target.statusView = null;
    target.numberView = null;
  }
}
