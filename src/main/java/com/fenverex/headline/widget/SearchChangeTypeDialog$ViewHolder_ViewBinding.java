/*
 * Binds the four views of SearchChangeTypeDialog's view holder, including the countdown text, from
 * an inflated layout and clears them again. The constructor finds each required view by id and
 * casts it to its field's type, failing at once if one is absent. unbind nulls every field and
 * drops the target.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchChangeTypeDialog$ViewHolder_ViewBinding implements Unbinder {
  private SearchChangeTypeDialog.ViewHolder target;

  @UiThread
  public SearchChangeTypeDialog$ViewHolder_ViewBinding(SearchChangeTypeDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.dialog_search_change_type, "field 'rootView'", RelativeLayout.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.dialog_search_change_type_time, "field 'timeView'", TextView.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.dialog_search_change_type_cancel, "field 'cancelView'", TextView.class);
    target.sureView = Utils.findRequiredViewAsType(source, R.id.dialog_search_change_type_sure, "field 'sureView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchChangeTypeDialog.ViewHolder target = this.target;
    // Because the target is nulled before the fields, a repeated unbind throws
    // IllegalStateException rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.timeView = null;
    target.cancelView = null;
    target.sureView = null;
  }
}
