/*
 * Binds the background layout, icon and label of a tab row to CommonTabTextAdapter.ViewHolderText,
 * throwing at creation if any of their ids is absent. It nulls the fields on unbind, so the holder
 * no longer keeps them.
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

public class CommonTabTextAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private CommonTabTextAdapter.ViewHolderText target;

  @UiThread
  public CommonTabTextAdapter$ViewHolderText_ViewBinding(CommonTabTextAdapter.ViewHolderText target,
      View source) {
    this.target = target;

    target.textLayout = Utils.findRequiredViewAsType(source, R.id.item_tab_text_layout, "field 'textLayout'", LinearLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.item_tab_text_img, "field 'imgView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.item_tab_text_view, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTabTextAdapter.ViewHolderText target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLayout = null;
    target.imgView = null;
    target.textView = null;
  }
}
