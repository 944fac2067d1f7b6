/*
 * Connects an EditAiQuestionDialog.ViewHolder to the views of an inflated layout. The constructor
 * looks up each of the eight views by its id under source, checks its type and stores it in the
 * matching holder field. unbind later clears the same fields so the holder no longer references
 * the views. The binding keeps its target until unbind runs, and it can be unbound only once.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditAiQuestionDialog$ViewHolder_ViewBinding implements Unbinder {
  private EditAiQuestionDialog.ViewHolder target;

  @UiThread
  public EditAiQuestionDialog$ViewHolder_ViewBinding(EditAiQuestionDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent under source or the
    // view has another type, so a layout missing any of these views cannot be bound.
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.rl_ai_edit_dialog_content, "field 'dialogView'", RelativeLayout.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.ll_ai_edit_dialog_user_info, "field 'infoView'", LinearLayout.class);
    target.questionView = Utils.findRequiredViewAsType(source, R.id.tv_ai_edit_dialog_question, "field 'questionView'", TextView.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.civ_ai_edit_dialog_user_photo, "field 'photoView'", CircleImageView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.ll_ai_edit_dialog_content_bottom, "field 'bottomView'", LinearLayout.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.iv_ai_edit_dialog_close, "field 'closeView'", ImageView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.et_ai_edit_dialog_content, "field 'contentView'", EditText.class);
    target.sendView = Utils.findRequiredViewAsType(source, R.id.iv_ai_edit_dialog_send, "field 'sendView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAiQuestionDialog.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared here before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.infoView = null;
    target.questionView = null;
    target.photoView = null;
    target.bottomView = null;
    target.closeView = null;
    target.contentView = null;
    target.sendView = null;
  }
}
