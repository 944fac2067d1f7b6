/*
 * Looks up the four views of an AiExpertListDialog.ViewHolder inside a source view by resource id
 * and stores them in the holder's fields, then clears those fields again on unbind. The binding
 * keeps the holder as its target until unbind, which may run only once.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class AiExpertListDialog$ViewHolder_ViewBinding implements Unbinder {
  private AiExpertListDialog.ViewHolder target;

  @UiThread
  public AiExpertListDialog$ViewHolder_ViewBinding(AiExpertListDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, and the quoted text names the field
    // in that error.
    target.outView = Utils.findRequiredView(source, R.id.dialog_ai_expert_out, "field 'outView'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.dialog_ai_expert_list, "field 'listView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.dialog_ai_expert_empty, "field 'emptyView'", LinearLayout.class);
    target.commitView = Utils.findRequiredViewAsType(source, R.id.dialog_ai_expert_commit, "field 'commitView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiExpertListDialog.ViewHolder target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outView = null;
    target.listView = null;
    target.emptyView = null;
    target.commitView = null;
  }
}
