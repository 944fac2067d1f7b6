/*
 * Finds the back button, title, search field, clear button and result list of
 * CaseLocationSearchActivity and stores them in its fields, then nulls them on unbind. The
 * one-argument constructor searches the activity's decor view. It therefore needs the content view
 * already set, as onCreate does before calling ButterKnife.bind.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CaseLocationSearchActivity_ViewBinding implements Unbinder {
  private CaseLocationSearchActivity target;

  @UiThread
  public CaseLocationSearchActivity_ViewBinding(CaseLocationSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseLocationSearchActivity_ViewBinding(CaseLocationSearchActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or holds another view type, so a layout
    // change shows up at bind time rather than in later use of the field.
    target.backView = Utils.findRequiredViewAsType(source, R.id.case_location_search_back, "field 'backView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.case_location_search_title, "field 'titleView'", TextView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.case_location_search_edit, "field 'editView'", EditText.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.case_location_search_delete, "field 'deleteView'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.case_location_search_list, "field 'listView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseLocationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind call throw.
    this.target = null;

    target.backView = null;
    target.titleView = null;
    target.editView = null;
    target.deleteView = null;
    target.listView = null;
  }
}
