/*
 * Attaches an item row's container, text, image and delete icon to a view holder, and clears them
 * on unbind. The constructor must find every view, and unbind can run once.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchCommonTabItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchCommonTabItemAdapter.MyViewHolder target;

  @UiThread
  public SearchCommonTabItemAdapter$MyViewHolder_ViewBinding(SearchCommonTabItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is absent or the
    // view class differs, so a layout change shows up at binding time.
    target.item = Utils.findRequiredViewAsType(source, R.id.item_common_hor_content, "field 'item'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.item_common_hor_text, "field 'tvContent'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.item_common_hor_image, "field 'ivImage'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.item_common_hor_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCommonTabItemAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
    this.target = null;

    target.item = null;
    target.tvContent = null;
    target.ivImage = null;
    target.ivDel = null;
  }
}
