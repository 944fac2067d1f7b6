/*
 * Looks up the tab container, icon and label inside one BookTabAdapter item view and assigns them
 * to the ViewHolderText fields. unbind clears all three fields and may run only once.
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

public class BookTabAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private BookTabAdapter.ViewHolderText target;

  @UiThread
  public BookTabAdapter$ViewHolderText_ViewBinding(BookTabAdapter.ViewHolderText target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the item view or the view is not of the
    // requested class, so item_book_tab must hold all three views.
    target.tabView = Utils.findRequiredViewAsType(source, R.id.item_book_tab_view, "field 'tabView'", LinearLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.item_book_tab_img, "field 'imgView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.item_book_tab_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookTabAdapter.ViewHolderText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabView = null;
    target.imgView = null;
    target.textView = null;
  }
}
