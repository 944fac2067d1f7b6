/*
 * Assigns OneButtonDialog.ViewHolder's root, content and yes views from the inflated layout, and
 * clears them on unbind. ButterKnife.bind in the holder's constructor creates it. unbind may run
 * only once.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class OneButtonDialog$ViewHolder_ViewBinding implements Unbinder {
  private OneButtonDialog.ViewHolder target;

  @UiThread
  public OneButtonDialog$ViewHolder_ViewBinding(OneButtonDialog.ViewHolder target, View source) {
    this.target = target;

    // Throws if an id is missing or the view is not the given class. The quoted field name labels
    // the error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.dialog_one_root_view, "field 'rootView'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.dialog_one_content, "field 'contentView'", TextView.class);
    target.yesView = Utils.findRequiredViewAsType(source, R.id.dialog_one_yes, "field 'yesView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneButtonDialog.ViewHolder target = this.target;
    // target is already null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.contentView = null;
    target.yesView = null;
  }
}
