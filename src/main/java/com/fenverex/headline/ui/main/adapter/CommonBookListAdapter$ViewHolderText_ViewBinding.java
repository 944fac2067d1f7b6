/*
 * Looks up the container, icon and label views inside one CommonBookListAdapter item view and
 * stores them in its ViewHolderText. unbind nulls all three fields and throws if called a second
 * time.
 */
package com.fenverex.headline.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class CommonBookListAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private CommonBookListAdapter.ViewHolderText target;

  @UiThread
  public CommonBookListAdapter$ViewHolderText_ViewBinding(CommonBookListAdapter.ViewHolderText target,
      View source) {
    this.target = target;

    // The same item_book_tab_* ids are used here, so the item_common_book_list layout must contain
    // views with those ids and those classes. Otherwise the lookup fails when the holder is
    // created.
    target.tabView = Utils.findRequiredViewAsType(source, R.id.item_book_tab_view, "field 'tabView'", LinearLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.item_book_tab_img, "field 'imgView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.item_book_tab_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonBookListAdapter.ViewHolderText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabView = null;
    target.imgView = null;
    target.textView = null;
  }
}
