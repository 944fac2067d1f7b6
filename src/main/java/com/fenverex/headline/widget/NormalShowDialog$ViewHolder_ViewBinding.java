/*
 * Fills the five TextView fields of a NormalShowDialog.ViewHolder from an inflated layout and
 * clears them on unbind. Each lookup searches under the source view by id and casts the result to
 * TextView. findRequiredViewAsType throws if an id is missing or is not a TextView, so the layout
 * must define all five.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class NormalShowDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; after that it stays null for good.
   */
  private NormalShowDialog.ViewHolder target;

  @UiThread
  public NormalShowDialog$ViewHolder_ViewBinding(NormalShowDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalShowDialog.ViewHolder target = this.target;
    // Makes unbind one-shot: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvContent2 = null;
  }
}
