/*
 * Fills the view fields of a ModelContractMenuAdapter.MenuViewHolder from an inflated row and
 * empties them again in unbind. The constructor looks up all twelve fields by resource id and
 * checks each view's class, so a layout that lacks an id or uses another widget type fails right
 * there. unbind works once: a second call finds target null and throws.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class ModelContractMenuAdapter$MenuViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private ModelContractMenuAdapter.MenuViewHolder target;

  @UiThread
  public ModelContractMenuAdapter$MenuViewHolder_ViewBinding(
      ModelContractMenuAdapter.MenuViewHolder target, View source) {
    this.target = target;

    // The quoted text names the holder field, so a failed lookup reports the field and not just
    // the id; ids ending in 1, 2 and 3 feed the origin, edit and delete panels, in that order.
    target.origin = Utils.findRequiredViewAsType(source, R.id.ll_menu_origin, "field 'origin'", LinearLayout.class);
    target.originContent = Utils.findRequiredViewAsType(source, R.id.item_question_history1, "field 'originContent'", TextView.class);
    target.originEdit = Utils.findRequiredViewAsType(source, R.id.item_question_left1, "field 'originEdit'", ImageView.class);
    target.originDelete = Utils.findRequiredViewAsType(source, R.id.item_question_right1, "field 'originDelete'", ImageView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'edit'", LinearLayout.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.item_question_history2, "field 'editContent'", EditText.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.item_question_left2, "field 'cancle'", ImageView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.item_question_right2, "field 'sure'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.ll_menu_delete, "field 'delete'", LinearLayout.class);
    target.deleteContent = Utils.findRequiredViewAsType(source, R.id.item_question_history3, "field 'deleteContent'", TextView.class);
    target.deleteCancle = Utils.findRequiredViewAsType(source, R.id.item_question_left3, "field 'deleteCancle'", TextView.class);
    target.deleteSure = Utils.findRequiredViewAsType(source, R.id.item_question_right3, "field 'deleteSure'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelContractMenuAdapter.MenuViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    // Each field is nulled so the holder no longer keeps references to the row's views.
    target.origin = null;
    target.originContent = null;
    target.originEdit = null;
    target.originDelete = null;
    target.edit = null;
    target.editContent = null;
    target.cancle = null;
    target.sure = null;
    target.delete = null;
    target.deleteContent = null;
    target.deleteCancle = null;
    target.deleteSure = null;
  }
}
