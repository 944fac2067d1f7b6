/*
 * Fills CardViewHolder's card container, title and edit fields from one list item's view, and
 * nulls them in unbind.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class AiCardFileAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private AiCardFileAdapter.CardViewHolder target;

  @UiThread
  public AiCardFileAdapter$CardViewHolder_ViewBinding(AiCardFileAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    // The static type is CardViewHolder, so this assigns its own LinearLayout itemView field,
    // which hides the inherited RecyclerView.ViewHolder itemView; the inherited one is not changed
    // here.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.view_card_item_view, "field 'itemView'", LinearLayout.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.view_card_title, "field 'nameText'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.view_card_edit, "field 'editText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is dropped before the fields are cleared, so a repeated call throws.
    AiCardFileAdapter.CardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.nameText = null;
    target.editText = null;
  }
}
