/*
 * Connects the seven view fields of a code-list row holder to child views found by id in the row
 * layout, and sets them to null on unbind. The constructor stores the target so that unbind clears
 * exactly the fields it assigned. Each binding supports a single unbind.
 */
package com.fenverex.headline.ui.my.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyCodeAdapter$MyCodeViewHolder_ViewBinding implements Unbinder {
  private MyCodeAdapter.MyCodeViewHolder target;

  @UiThread
  public MyCodeAdapter$MyCodeViewHolder_ViewBinding(MyCodeAdapter.MyCodeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup both finds and casts. A missing id or a view of another type throws at bind
    // time, with the quoted field name in the message.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_code_name_text, "field 'nameView'", TextView.class);
    target.yearView = Utils.findRequiredViewAsType(source, R.id.item_code_year_text, "field 'yearView'", TextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.item_code_type_text, "field 'typeView'", TextView.class);
    target.detailView = Utils.findRequiredViewAsType(source, R.id.item_code_detail_view, "field 'detailView'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_code_content_text, "field 'contentView'", TextView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.item_code_share_view, "field 'shareView'", LinearLayout.class);
    target.copyView = Utils.findRequiredViewAsType(source, R.id.item_code_copy_view, "field 'copyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCodeAdapter.MyCodeViewHolder target = this.target;
    // Unbinding twice is rejected, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping references to the row's views after unbind.
    target.nameView = null;
    target.yearView = null;
    target.typeView = null;
    target.detailView = null;
    target.contentView = null;
    target.shareView = null;
    target.copyView = null;
  }
}
