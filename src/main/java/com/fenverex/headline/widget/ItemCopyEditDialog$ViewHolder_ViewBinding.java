/*
 * Connects each field of ItemCopyEditDialog.ViewHolder to the view with the matching id inside a
 * given layout, and clears those fields again on unbind. The constructor looks up all six views at
 * once, and unbind nulls the same six fields, so both lists must change together when a field is
 * added or removed.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class ItemCopyEditDialog$ViewHolder_ViewBinding implements Unbinder {
  private ItemCopyEditDialog.ViewHolder target;

  @UiThread
  public ItemCopyEditDialog$ViewHolder_ViewBinding(ItemCopyEditDialog.ViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the quoted field if the id is absent
    // from the layout or the view is not of the given class.
    target.dialogView = Utils.findRequiredViewAsType(view, R.id.item_dialog_rl, "field 'dialogView'", RelativeLayout.class);
    target.topView = Utils.findRequiredView(view, R.id.item_copy_top_view, "field 'topView'");
    target.contentView = Utils.findRequiredViewAsType(view, R.id.item_copy_root_view, "field 'contentView'", LinearLayout.class);
    target.copyView = Utils.findRequiredViewAsType(view, R.id.item_copy_button_view, "field 'copyView'", RelativeLayout.class);
    target.lineView = Utils.findRequiredView(view, R.id.item_edit_line_view, "field 'lineView'");
    target.editView = Utils.findRequiredViewAsType(view, R.id.item_edit_button_view, "field 'editView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemCopyEditDialog.ViewHolder target = this.target;
    // Each binding can be unbound only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.topView = null;
    target.contentView = null;
    target.copyView = null;
    target.lineView = null;
    target.editView = null;
  }
}
