/*
 * Looks up the views of one dynamic-item row inside a given root view, stores them in the holder's
 * fields, and clears them again on unbind. The constructor must run first, with a view whose
 * layout holds every listed id. Unbind may then run once, and the shared target field records
 * whether the binding is still live.
 */
package com.fenverex.headline.ui.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyCollectDetailAdapter$MyDynamicViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which is how a second unbind call
   * is caught.
   */
  private MyCollectDetailAdapter.MyDynamicViewHolder target;

  @UiThread
  public MyCollectDetailAdapter$MyDynamicViewHolder_ViewBinding(
      MyCollectDetailAdapter.MyDynamicViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the match to the given class. A missing id
    // or a wrong widget type throws IllegalStateException naming the quoted field, so the layout
    // and these ids must stay in step.
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.item_dynamic_view, "field 'llSelect'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.item_dynamic_select, "field 'ivSelect'", ImageView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item_dynamic, "field 'item'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.item_dynamic_img, "field 'ivImg'", CardView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_dynamic_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_dynamic_title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_dynamic_type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_dynamic_time, "field 'time'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.item_dynamic_copy, "field 'copy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectDetailAdapter.MyDynamicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelect = null;
    target.ivSelect = null;
    target.item = null;
    target.ivImg = null;
    target.image = null;
    target.title = null;
    target.type = null;
    target.time = null;
    target.copy = null;
  }
}
