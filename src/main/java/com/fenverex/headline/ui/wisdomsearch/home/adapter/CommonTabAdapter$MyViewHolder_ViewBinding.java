/*
 * Puts the four row views of a CommonTabAdapter holder into its fields and clears them again. The
 * constructor looks up each view by id under the given root and assigns it to the holder. unbind
 * nulls those same fields and drops the stored holder, so it can run only once.
 */
package com.fenverex.headline.ui.wisdomsearch.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class CommonTabAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CommonTabAdapter.MyViewHolder target;

  @UiThread
  public CommonTabAdapter$MyViewHolder_ViewBinding(CommonTabAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time if the id is missing under source or the view has
    // a different class.
    target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.ivLine, "field 'ivLine'", ImageView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.ivShow, "field 'ivShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTabAdapter.MyViewHolder target = this.target;
    // A second unbind finds the reference already null and throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clItem = null;
    target.tvContent = null;
    target.ivLine = null;
    target.ivShow = null;
  }
}
