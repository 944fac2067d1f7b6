/*
 * Fills the two view fields of a MyLocalSelectAdapter row holder from the row's inflated view, and
 * sets them back to null on unbind. A row layout without either id, or with the wrong view class,
 * makes the constructor throw.
 */
package com.fenverex.headline.ui.newslocal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyLocalSelectAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyLocalSelectAdapter.MyViewHolder target;

  @UiThread
  public MyLocalSelectAdapter$MyViewHolder_ViewBinding(MyLocalSelectAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLocalSelectAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.nameTV = null;
    target.rvCity = null;
  }
}
