/*
 * Looks up the holder's one required TextView by id and stores it in the holder's itemView field,
 * and unbind nulls that field again. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawyerCardAreaAdapter$ViewHolderWord_ViewBinding implements Unbinder {
  private LawyerCardAreaAdapter.ViewHolderWord target;

  @UiThread
  public LawyerCardAreaAdapter$ViewHolderWord_ViewBinding(LawyerCardAreaAdapter.ViewHolderWord target,
      View source) {
    this.target = target;

    // Construction throws if the row has no item_lawyer_area_text or that view is not a TextView.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_area_text, "field 'itemView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerCardAreaAdapter.ViewHolderWord target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
  }
}
