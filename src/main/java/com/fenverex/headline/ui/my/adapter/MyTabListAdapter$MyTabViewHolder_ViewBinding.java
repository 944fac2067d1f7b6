/*
 * Connects the root, icon and label of a tab-list row to the holder's fields, and clears them on
 * unbind. The stored target lets unbind null the same three fields, and a second unbind is
 * refused.
 */
package com.fenverex.headline.ui.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyTabListAdapter$MyTabViewHolder_ViewBinding implements Unbinder {
  private MyTabListAdapter.MyTabViewHolder target;

  @UiThread
  public MyTabListAdapter$MyTabViewHolder_ViewBinding(MyTabListAdapter.MyTabViewHolder target,
      View source) {
    this.target = target;

    // Writes the holder's own itemView field, declared in MyTabViewHolder, which hides the
    // inherited ViewHolder.itemView rather than replacing it.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_my_tab_root, "field 'itemView'", LinearLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.item_my_tab_img, "field 'imgView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.item_my_tab_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTabListAdapter.MyTabViewHolder target = this.target;
    // A null target means unbind already ran, so this throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.imgView = null;
    target.textView = null;
  }
}
