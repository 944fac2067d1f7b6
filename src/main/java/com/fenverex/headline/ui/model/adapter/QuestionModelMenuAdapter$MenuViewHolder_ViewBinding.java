/*
 * Binds a MenuViewHolder to its row view. The constructor finds each child by id and stores it in
 * the holder's matching field, and unbind clears those fields again. ButterKnife.bind in the
 * holder's constructor creates this object, so every id used here must exist in the inflated row
 * layout with the type given.
 */
package com.fenverex.headline.ui.model.adapter;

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

public class QuestionModelMenuAdapter$MenuViewHolder_ViewBinding implements Unbinder {
   /**
    * The holder whose fields get filled. unbind sets it to null, and that null is how a second
    * unbind is detected.
    */
   private QuestionModelMenuAdapter.MenuViewHolder target;

   @UiThread
   public QuestionModelMenuAdapter$MenuViewHolder_ViewBinding(QuestionModelMenuAdapter.MenuViewHolder target, View view) {
      this.target = target;
      // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id
      // is absent from the view or the found view is not of the given class. A row layout missing
      // any of these fourteen children therefore fails at bind time instead of leaving a null
      // field.
      target.topLine = Utils.findRequiredViewAsType(view, R.id.item_qestion_top_line, "field 'topLine'", ImageView.class);
      target.bottomLine = Utils.findRequiredViewAsType(view, R.id.item_qestion_bottom_line, "field 'bottomLine'", ImageView.class);
      target.origin = Utils.findRequiredViewAsType(view, R.id.ll_menu_origin, "field 'origin'", LinearLayout.class);
      target.originContent = Utils.findRequiredViewAsType(view, R.id.item_qestion_history1, "field 'originContent'", TextView.class);
      target.originEdit = Utils.findRequiredViewAsType(view, R.id.item_qestion_left1, "field 'originEdit'", ImageView.class);
      target.originDelete = Utils.findRequiredViewAsType(view, R.id.item_qestion_right1, "field 'originDelete'", ImageView.class);
      target.edit = Utils.findRequiredViewAsType(view, R.id.ll_menu_edit, "field 'edit'", LinearLayout.class);
      target.editContent = Utils.findRequiredViewAsType(view, R.id.item_qestion_history2, "field 'editContent'", EditText.class);
      target.cancle = Utils.findRequiredViewAsType(view, R.id.item_qestion_left2, "field 'cancle'", ImageView.class);
      target.sure = Utils.findRequiredViewAsType(view, R.id.item_qestion_right2, "field 'sure'", ImageView.class);
      target.delete = Utils.findRequiredViewAsType(view, R.id.ll_menu_delete, "field 'delete'", LinearLayout.class);
      target.deleteContent = Utils.findRequiredViewAsType(view, R.id.item_qestion_history3, "field 'deleteContent'", TextView.class);
      target.deleteCancle = Utils.findRequiredViewAsType(view, R.id.item_qestion_left3, "field 'deleteCancle'", TextView.class);
      target.deleteSure = Utils.findRequiredViewAsType(view, R.id.item_qestion_right3, "field 'deleteSure'", LinearLayout.class);
   }

   @CallSuper
   public void unbind() {
      QuestionModelMenuAdapter.MenuViewHolder target = this.target;
      // A second unbind throws rather than doing nothing, since the first call already cleared
      // target.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Target is cleared first and then every view field, which drops the holder's references
         // to the row's views.
         this.target = null;
         target.topLine = null;
         target.bottomLine = null;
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
}
