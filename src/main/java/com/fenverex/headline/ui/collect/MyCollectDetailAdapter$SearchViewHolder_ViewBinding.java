/*
 * Wires the 14 view fields of MyCollectDetailAdapter.SearchViewHolder to views inside a row layout
 * and clears them again on unbind(), following Butter Knife's Unbinder pattern. Construction fills
 * every field from the given item view, while unbind() nulls them and refuses a second call.
 */
package com.fenverex.headline.ui.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyCollectDetailAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  /**
   * The target is non-null while bound and set to null by unbind(), which is how a repeated unbind
   * is detected.
   */
  private MyCollectDetailAdapter.SearchViewHolder target;

  /**
   * Each field is a required lookup: a missing id or a view of the wrong class makes Butter Knife
   * throw an IllegalStateException quoting the field. The item layout passed in must therefore
   * contain all fourteen ids with the listed widget classes.
   */
  @UiThread
  public MyCollectDetailAdapter$SearchViewHolder_ViewBinding(MyCollectDetailAdapter.SearchViewHolder searchViewHolder, View view) {
    this.target = searchViewHolder;
    searchViewHolder.item = Utils.findRequiredViewAsType(view, R.id.ll_executive_item, "field 'item'", LinearLayout.class);
    searchViewHolder.title = Utils.findRequiredViewAsType(view, R.id.tv_executive_title, "field 'title'", TextView.class);
    searchViewHolder.nameTip = Utils.findRequiredViewAsType(view, R.id.tv_executive_name_tip, "field 'nameTip'", TextView.class);
    searchViewHolder.name = Utils.findRequiredViewAsType(view, R.id.tv_executive_name, "field 'name'", TextView.class);
    searchViewHolder.numberTip = Utils.findRequiredViewAsType(view, R.id.tv_executive_number_tip, "field 'numberTip'", TextView.class);
    searchViewHolder.number = Utils.findRequiredViewAsType(view, R.id.tv_executive_number, "field 'number'", TextView.class);
    searchViewHolder.timeTip = Utils.findRequiredViewAsType(view, R.id.tv_executive_time_tip, "field 'timeTip'", TextView.class);
    searchViewHolder.time = Utils.findRequiredViewAsType(view, R.id.tv_executive_time, "field 'time'", TextView.class);
    // companyView is typed as LinearLayout even though its id begins with tv_, so the layout
    // element with that id must be a LinearLayout for the cast to pass.
    searchViewHolder.companyView = Utils.findRequiredViewAsType(view, R.id.tv_executive_company_view, "field 'companyView'", LinearLayout.class);
    searchViewHolder.companyTip = Utils.findRequiredViewAsType(view, R.id.tv_executive_company_tip, "field 'companyTip'", TextView.class);
    searchViewHolder.company = Utils.findRequiredViewAsType(view, R.id.tv_executive_company, "field 'company'", TextView.class);
    // copy is looked up by the item_history_common_copy id, so the row layout must include that
    // view as well as the executive ids.
    searchViewHolder.copy = Utils.findRequiredViewAsType(view, R.id.item_history_common_copy, "field 'copy'", ImageView.class);
    searchViewHolder.editView = Utils.findRequiredViewAsType(view, R.id.item_executive_view, "field 'editView'", LinearLayout.class);
    searchViewHolder.editCheck = Utils.findRequiredViewAsType(view, R.id.item_executive_select, "field 'editCheck'", ImageView.class);
  }

  @Override // butterknife.Unbinder
  @CallSuper
  public void unbind() {
    MyCollectDetailAdapter.SearchViewHolder searchViewHolder = this.target;
    // Guards against unbinding twice.
    if (searchViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first so the binding no longer holds the holder, and the assignments
    // below then release each view reference.
    this.target = null;
    searchViewHolder.item = null;
    searchViewHolder.title = null;
    searchViewHolder.nameTip = null;
    searchViewHolder.name = null;
    searchViewHolder.numberTip = null;
    searchViewHolder.number = null;
    searchViewHolder.timeTip = null;
    searchViewHolder.time = null;
    searchViewHolder.companyView = null;
    searchViewHolder.companyTip = null;
    searchViewHolder.company = null;
    searchViewHolder.copy = null;
    searchViewHolder.editView = null;
    searchViewHolder.editCheck = null;
  }
}
