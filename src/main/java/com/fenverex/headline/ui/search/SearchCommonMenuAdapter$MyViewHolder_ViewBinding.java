/*
 * Attaches a menu row's text label and delete icon to a view holder, and detaches them again. The
 * constructor finds both views in the row and stores them in the holder's fields. unbind clears
 * them and can run only once.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchCommonMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchCommonMenuAdapter.MyViewHolder target;

  @UiThread
  public SearchCommonMenuAdapter$MyViewHolder_ViewBinding(SearchCommonMenuAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field name, when the id is
    // absent or the view has another class, so a layout missing either view fails here rather than
    // at first use.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.item_common_menu_text, "field 'tvContent'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.item_common_menu_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCommonMenuAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivDel = null;
  }
}
