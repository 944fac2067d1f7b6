/*
 * Assigns the buy text, use text and close icon under a LimitDaysFragment view root to the
 * fragment's fields, failing at once if any id is missing or has the wrong class. unbind clears
 * the three fields and the stored fragment, so it can run only once per binding.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LimitDaysFragment_ViewBinding implements Unbinder {
  private LimitDaysFragment target;

  @UiThread
  public LimitDaysFragment_ViewBinding(LimitDaysFragment target, View source) {
    this.target = target;

    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.limit_days_buy, "field 'tvBuy'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.limit_days_use, "field 'tvUse'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.limit_days_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitDaysFragment target = this.target;
    // A second unbind finds the reference already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuy = null;
    target.tvUse = null;
    target.ivClose = null;
  }
}
