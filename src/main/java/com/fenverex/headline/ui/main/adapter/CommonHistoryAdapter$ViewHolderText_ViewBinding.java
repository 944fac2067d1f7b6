/*
 * Wires the nine widgets of a history row to the matching fields of
 * CommonHistoryAdapter.ViewHolderText, and clears them again on unbind. ButterKnife.bind in the
 * holder's constructor finds this class through the holder's name. The constructor then looks up
 * each view under source by its id and throws if one is missing. A layout without any of these ids
 * therefore fails when the holder is created, not later when a row is bound.
 */
package com.fenverex.headline.ui.main.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class CommonHistoryAdapter$ViewHolderText_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind runs; a null value marks the bindings as cleared.
   */
  private CommonHistoryAdapter.ViewHolderText target;

  @UiThread
  public CommonHistoryAdapter$ViewHolderText_ViewBinding(CommonHistoryAdapter.ViewHolderText target,
      View source) {
    this.target = target;

    // itemView here is the holder's own LinearLayout field. It hides
    // RecyclerView.ViewHolder.itemView rather than replacing it.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_common_history_view, "field 'itemView'", LinearLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.item_common_history_img, "field 'imgView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.item_common_history_text, "field 'textView'", TextView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.item_common_history_edit, "field 'editView'", EditText.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.item_common_history_time, "field 'timeView'", TextView.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.item_common_history_circle, "field 'circleView'", ImageView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.item_common_history_status, "field 'statusView'", TextView.class);
    target.doneView = Utils.findRequiredViewAsType(source, R.id.item_common_history_done, "field 'doneView'", ImageView.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.item_common_history_other, "field 'otherView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonHistoryAdapter.ViewHolderText target = this.target;
    // The reference is cleared before the fields are nulled, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.imgView = null;
    target.textView = null;
    target.editView = null;
    target.timeView = null;
    target.circleView = null;
    target.statusView = null;
    target.doneView = null;
    target.otherView = null;
  }
}
