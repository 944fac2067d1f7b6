/*
 * Binds the three views of a MyViewHolder and later releases them. The constructor looks up each
 * required view by id inside the source view and stores it on the holder. unbind clears those
 * fields and this binding's reference to the holder.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class WisdomLawDetailActivity$MyViewHolder_ViewBinding implements Unbinder {
  private WisdomLawDetailActivity.MyViewHolder target;

  @UiThread
  public WisdomLawDetailActivity$MyViewHolder_ViewBinding(WisdomLawDetailActivity.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvCaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_case_title, "field 'tvCaseTitle'", TextView.class);
    target.tvCaseContent = Utils.findRequiredViewAsType(source, R.id.tv_case_content, "field 'tvCaseContent'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomLawDetailActivity.MyViewHolder target = this.target;
    // The reference is nulled just below, so a second unbind call fails here and does not touch a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCaseTitle = null;
    target.tvCaseContent = null;
    target.llRootView = null;
  }
}
