/*
 * Binds the five view fields of the skill dialog's holder to views looked up by id in an inflated
 * layout, and nulls them again on unbind. Each lookup is a required one, so a missing view or one
 * of the wrong class throws right away instead of leaving a null field.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class AiSkillListDialog$ViewHolder_ViewBinding implements Unbinder {
  private AiSkillListDialog.ViewHolder target;

  @UiThread
  public AiSkillListDialog$ViewHolder_ViewBinding(AiSkillListDialog.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is only used in the exception message when the id is not found in
    // source.
    target.outView = Utils.findRequiredView(source, R.id.dialog_skill_list_out_view, "field 'outView'");
    target.editView = Utils.findRequiredViewAsType(source, R.id.dialog_skill_list_subscription_edit_view, "field 'editView'", EditText.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.dialog_skill_empty_view, "field 'emptyView'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.dialog_skill_list_subscription_list_view, "field 'listView'", RecyclerView.class);
    target.commitView = Utils.findRequiredViewAsType(source, R.id.dialog_skill_list_commit_view, "field 'commitView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiSkillListDialog.ViewHolder target = this.target;
    // The reference is cleared before the fields are nulled, so a second unbind call reaches this
    // check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outView = null;
    target.editView = null;
    target.emptyView = null;
    target.listView = null;
    target.commitView = null;
  }
}
