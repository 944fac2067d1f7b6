/*
 * Assigns the single tvContent field of a WisLawReferAdapter.MyViewHolder from its row view and
 * clears it on unbind, which throws if it is called a second time.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class WisLawReferAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WisLawReferAdapter.MyViewHolder target;

  @UiThread
  public WisLawReferAdapter$MyViewHolder_ViewBinding(WisLawReferAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if source has no tvContent view, instead of leaving the field null.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisLawReferAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
