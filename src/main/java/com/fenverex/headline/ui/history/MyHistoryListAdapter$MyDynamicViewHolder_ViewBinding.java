/*
 * Connects a dynamic-news row holder to the views of its inflated row, and later releases them.
 * The constructor finds six views by id and writes them into the holder's fields. unbind drops the
 * holder reference, nulls those fields, and may run only once.
 */
package com.fenverex.headline.ui.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

/**
 * ButterKnife.bind in MyDynamicViewHolder's constructor finds this class by its name and calls the
 * constructor below with the holder and its item view.
 */
public class MyHistoryListAdapter$MyDynamicViewHolder_ViewBinding implements Unbinder {
  private MyHistoryListAdapter.MyDynamicViewHolder target;

  @UiThread
  public MyHistoryListAdapter$MyDynamicViewHolder_ViewBinding(
      MyHistoryListAdapter.MyDynamicViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, raises an IllegalStateException that names the
    // quoted field.
    target.item = Utils.findRequiredViewAsType(source, R.id.item_dynamic, "field 'item'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_dynamic_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_dynamic_title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_dynamic_type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_dynamic_time, "field 'time'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.item_dynamic_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryListAdapter.MyDynamicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.image = null;
    target.title = null;
    target.type = null;
    target.time = null;
    target.line = null;
  }
}
