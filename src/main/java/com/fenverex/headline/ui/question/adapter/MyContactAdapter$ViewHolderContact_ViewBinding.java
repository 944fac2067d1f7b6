/*
 * Fills the six view fields of a MyContactAdapter.ViewHolderContact by resource id and checks each
 * view's class, then nulls them in unbind. If an id is missing or the widget type is wrong, the
 * constructor throws. A second unbind throws because target is already null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class MyContactAdapter$ViewHolderContact_ViewBinding implements Unbinder {
  private MyContactAdapter.ViewHolderContact target;

  @UiThread
  public MyContactAdapter$ViewHolderContact_ViewBinding(MyContactAdapter.ViewHolderContact target,
      View source) {
    this.target = target;

    // The quoted text names the holder field, so a failed lookup reports which field it was bound
    // for.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_my_ask, "field 'itemView'", LinearLayout.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.item_my_ask_photo, "field 'photoView'", CircleImageView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.item_my_ask_number, "field 'numberView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_my_ask_name, "field 'nameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.item_my_ask_time, "field 'timeView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_my_ask_content, "field 'contentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContactAdapter.ViewHolderContact target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any repeat call fails at the guard above.
    this.target = null;

    target.itemView = null;
    target.photoView = null;
    target.numberView = null;
    target.nameView = null;
    target.timeView = null;
    target.contentView = null;
  }
}
