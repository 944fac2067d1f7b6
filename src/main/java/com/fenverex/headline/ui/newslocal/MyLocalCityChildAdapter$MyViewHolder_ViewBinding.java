/*
 * Binds the child-row holder's nameTV to the R.id.nameTV text view of an inflated row, and clears
 * that reference again when unbind is called.
 */
package com.fenverex.headline.ui.newslocal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyLocalCityChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyLocalCityChildAdapter.MyViewHolder target;

  @UiThread
  public MyLocalCityChildAdapter$MyViewHolder_ViewBinding(MyLocalCityChildAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming field nameTV, if the row has no view with this id, so the row layout must
    // contain it.
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLocalCityChildAdapter.MyViewHolder target = this.target;
    // Unbinding works once: target is set to null just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTV = null;
  }
}
