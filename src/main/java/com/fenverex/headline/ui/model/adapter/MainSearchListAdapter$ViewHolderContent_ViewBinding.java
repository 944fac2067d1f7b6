/*
 * Binds and releases the views of one search-result row holder. The constructor finds six views by
 * id in the inflated row and stores each in the matching holder field, and unbind nulls them
 * again. Each binding instance serves one holder, and unbind may run only once.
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

public class MainSearchListAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private MainSearchListAdapter.ViewHolderContent target;

  @UiThread
  public MainSearchListAdapter$ViewHolderContent_ViewBinding(
      MainSearchListAdapter.ViewHolderContent target, View source) {
    this.target = target;

    // This fills the holder's own LinearLayout field, which hides the inherited ViewHolder
    // itemView of the same name. ButterKnife's lookup throws, naming the field, if the layout
    // lacks the id.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_law_book, "field 'itemView'", LinearLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.item_law_book_img, "field 'imgView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_law_book_title, "field 'titleView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_law_book_content, "field 'contentView'", TextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.item_law_book_type, "field 'typeView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.item_law_book_time, "field 'timeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSearchListAdapter.ViewHolderContent target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.imgView = null;
    target.titleView = null;
    target.contentView = null;
    target.typeView = null;
    target.timeView = null;
  }
}
