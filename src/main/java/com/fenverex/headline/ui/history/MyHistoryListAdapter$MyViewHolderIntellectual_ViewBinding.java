/*
 * Connects the patent and trademark row holder to its inflated views, and later releases them. The
 * constructor fills seven fields from ids that begin with item_history_common. unbind clears the
 * stored holder and then nulls the fields, so it may run only once.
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
 * ButterKnife.bind locates this class by name and constructs it in MyViewHolderIntellectual's
 * constructor.
 */
public class MyHistoryListAdapter$MyViewHolderIntellectual_ViewBinding implements Unbinder {
  private MyHistoryListAdapter.MyViewHolderIntellectual target;

  @UiThread
  public MyHistoryListAdapter$MyViewHolderIntellectual_ViewBinding(
      MyHistoryListAdapter.MyViewHolderIntellectual target, View source) {
    this.target = target;

    // layout is the container that gets the click listener reporting code 8 or 9. Every lookup
    // throws if its view is missing or of another class.
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_history_common_data, "field 'layout'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_history_common_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_history_common_title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_history_common_title_type, "field 'type'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.item_history_common_number, "field 'number'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_history_common_date, "field 'date'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.item_history_common_copy, "field 'copy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryListAdapter.MyViewHolderIntellectual target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.image = null;
    target.title = null;
    target.type = null;
    target.number = null;
    target.date = null;
    target.copy = null;
  }
}
