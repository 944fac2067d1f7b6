/*
 * Binds the tip text, pay button and image of a type-2 pay-prompt row to a ViewHolderDetail3, and
 * clears them on unbind. ButterKnife.bind in the holder's constructor locates this class by name.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchCommonDetailAdapter$ViewHolderDetail3_ViewBinding implements Unbinder {
  private SearchCommonDetailAdapter.ViewHolderDetail3 target;

  @UiThread
  public SearchCommonDetailAdapter$ViewHolderDetail3_ViewBinding(
      SearchCommonDetailAdapter.ViewHolderDetail3 target, View source) {
    // Each lookup throws, naming the field, when the layout lacks the id or the view has another
    // type.
    this.target = target;

    target.content3 = Utils.findRequiredViewAsType(source, R.id.tvTipText, "field 'content3'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'pay'", AppCompatButton.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'image'", ImageView.class);
  }

  /**
   * Only one call is allowed; a second finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchCommonDetailAdapter.ViewHolderDetail3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content3 = null;
    target.pay = null;
    target.image = null;
  }
}
