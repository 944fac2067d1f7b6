/*
 * Binds the root, the two option rows and the close icon of the AI search dialog into
 * AiCommonSearchDialog.ViewHolder, and releases them on unbind. ButterKnife.bind finds this class
 * by adding _ViewBinding to the holder's binary name, so the name and the (target, View)
 * constructor must not change.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class AiCommonSearchDialog$ViewHolder_ViewBinding implements Unbinder {
  private AiCommonSearchDialog.ViewHolder target;

  @UiThread
  public AiCommonSearchDialog$ViewHolder_ViewBinding(AiCommonSearchDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent or
    // has another type.
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_ai_search_root, "field 'dialogView'", RelativeLayout.class);
    target.caseView = Utils.findRequiredViewAsType(source, R.id.dialog_ai_search_case, "field 'caseView'", LinearLayout.class);
    target.ruleView = Utils.findRequiredViewAsType(source, R.id.dialog_ai_search_rule, "field 'ruleView'", LinearLayout.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_ai_search_close, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiCommonSearchDialog.ViewHolder target = this.target;
    // Calling unbind twice throws, so each binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.caseView = null;
    target.ruleView = null;
    target.closeView = null;
  }
}
