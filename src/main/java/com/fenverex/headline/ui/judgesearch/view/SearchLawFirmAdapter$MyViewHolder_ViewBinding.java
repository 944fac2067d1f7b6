/*
 * Connects each text field of a law-firm list row holder to the AppCompatTextView with the
 * matching id inside the row, and clears those fields again on unbind. The constructor looks up
 * all eight views. Unbind can run only once, because a second call finds the target already
 * cleared and throws.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchLawFirmAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchLawFirmAdapter.MyViewHolder target;

  @UiThread
  public SearchLawFirmAdapter$MyViewHolder_ViewBinding(SearchLawFirmAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not an
    // AppCompatTextView, and it uses the quoted field name in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", AppCompatTextView.class);
    target.tvLawNum = Utils.findRequiredViewAsType(source, R.id.tvLawNum, "field 'tvLawNum'", AppCompatTextView.class);
    target.tvHandleCases = Utils.findRequiredViewAsType(source, R.id.tvHandleCases, "field 'tvHandleCases'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'tvPhoneNum'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", AppCompatTextView.class);
    target.tvCauseContent = Utils.findRequiredViewAsType(source, R.id.tvCauseContent, "field 'tvCauseContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLawFirmAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the null check
    // instead of running twice.
    this.target = null;

    target.tvName = null;
    target.tvLocation = null;
    target.tvLawNum = null;
    target.tvHandleCases = null;
    target.tvDate = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.tvCauseContent = null;
  }
}
