/*
 * Binds a TipContentListAdapter.ViewHolderTipChange to its row view by finding five children by id
 * and storing them in the holder's fields. unbind clears them, and a second call throws
 * IllegalStateException.
 */
package com.fenverex.headline.ui.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class TipContentListAdapter$ViewHolderTipChange_ViewBinding implements Unbinder {
   private TipContentListAdapter.ViewHolderTipChange target;

   @UiThread
   public TipContentListAdapter$ViewHolderTipChange_ViewBinding(TipContentListAdapter.ViewHolderTipChange target, View view) {
      this.target = target;
      // Because target's static type is the holder class, this assigns the holder's own
      // LinearLayout itemView field, which hides RecyclerView.ViewHolder's itemView. unbind
      // likewise clears only that field.
      target.itemView = Utils.findRequiredViewAsType(view, R.id.item_model_change_view, "field 'itemView'", LinearLayout.class);
      target.topView = Utils.findRequiredViewAsType(view, R.id.item_model_change_Title, "field 'topView'", LinearLayout.class);
      target.imgView = Utils.findRequiredViewAsType(view, R.id.item_model_change_img, "field 'imgView'", ImageView.class);
      target.titleView = Utils.findRequiredViewAsType(view, R.id.item_model_change_name, "field 'titleView'", TextView.class);
      target.contentView = Utils.findRequiredViewAsType(view, R.id.item_model_change_desc, "field 'contentView'", TextView.class);
   }

   @CallSuper
   public void unbind() {
      TipContentListAdapter.ViewHolderTipChange target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.itemView = null;
         target.topView = null;
         target.imgView = null;
         target.titleView = null;
         target.contentView = null;
      }
   }
}
