/*
 * Fills and clears the two text views of MainWisdomSearchWordAdapter.MyViewHolder. It is the
 * binding that ButterKnife.bind(this, view) resolves in that holder's constructor.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainWisdomSearchWordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MainWisdomSearchWordAdapter.MyViewHolder target;

  /**
   * item_word_text and item_word_number must both be TextViews in the inflated row, or
   * construction throws and names the field.
   */
  @UiThread
  public MainWisdomSearchWordAdapter$MyViewHolder_ViewBinding(MainWisdomSearchWordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvWordText = Utils.findRequiredViewAsType(source, R.id.item_word_text, "field 'tvWordText'", TextView.class);
    target.tvWordNumber = Utils.findRequiredViewAsType(source, R.id.item_word_number, "field 'tvWordNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWisdomSearchWordAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWordText = null;
    target.tvWordNumber = null;
  }
}
