/*
 * Finds the avatar, type label, name and text views of a user row and stores them in the holder;
 * unbind clears them and throws if called a second time.
 */
package com.fenverex.headline.ui.my.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserPriceAdapter$UserPriceViewHolder_ViewBinding implements Unbinder {
  private UserPriceAdapter.UserPriceViewHolder target;

  @UiThread
  public UserPriceAdapter$UserPriceViewHolder_ViewBinding(
      UserPriceAdapter.UserPriceViewHolder target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView and the others TextViews, or the lookup throws.
    target.photoView = Utils.findRequiredViewAsType(source, 2131298178, "field 'photoView'", CircleImageView.class);
    target.typeView = Utils.findRequiredViewAsType(source, 2131298180, "field 'typeView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, 2131298177, "field 'nameView'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, 2131298179, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPriceAdapter.UserPriceViewHolder target = this.target;
    // The null check on target makes a second unbind fail with IllegalStateException instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.typeView = null;
    target.nameView = null;
    target.textView = null;
  }
}
