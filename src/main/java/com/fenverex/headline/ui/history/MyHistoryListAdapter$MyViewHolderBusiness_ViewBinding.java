/*
 * Connects a business-row holder to its inflated views, and later releases them. The constructor
 * looks up six views by id and stores them in the holder. unbind clears the stored holder first,
 * so a second call throws, and then nulls each field.
 */
package com.fenverex.headline.ui.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

/**
 * ButterKnife.bind creates this class from inside MyViewHolderBusiness's constructor, and finds it
 * by name.
 */
public class MyHistoryListAdapter$MyViewHolderBusiness_ViewBinding implements Unbinder {
  private MyHistoryListAdapter.MyViewHolderBusiness target;

  @UiThread
  public MyHistoryListAdapter$MyViewHolderBusiness_ViewBinding(
      MyHistoryListAdapter.MyViewHolderBusiness target, View source) {
    this.target = target;

    // layout is the clickable row container that the adapter gives the code 7 listener. Each
    // lookup throws if its view is absent or of the wrong class.
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_business, "field 'layout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_business_title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_business_type, "field 'type'", TextView.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.item_business_province, "field 'province'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.item_business_address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_business_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryListAdapter.MyViewHolderBusiness target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.title = null;
    target.type = null;
    target.province = null;
    target.address = null;
    target.time = null;
  }
}
