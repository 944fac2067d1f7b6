/*
 * Connects a people-number row's container, label and check icon to the holder's fields, and sets
 * them to null on unbind. The constructor records the target so that unbind clears the same three
 * fields. A binding can be unbound once.
 */
package com.fenverex.headline.ui.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class PeopleNumberAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PeopleNumberAdapter.MyViewHolder target;

  @UiThread
  public PeopleNumberAdapter$MyViewHolder_ViewBinding(PeopleNumberAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The container is stored in the holder's own itemView field, which hides the inherited
    // ViewHolder.itemView of the same name.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_people_number_view, "field 'itemView'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.item_people_number_text, "field 'textView'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.item_people_number_img, "field 'imgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleNumberAdapter.MyViewHolder target = this.target;
    // Refuses a repeated unbind because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.textView = null;
    target.imgView = null;
  }
}
