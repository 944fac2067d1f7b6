/*
 * Binds the nine views of OneKeySearchDialog.ViewHolder from the inflated dialog layout, and nulls
 * them on unbind. Besides the root, title and content views, it binds two LinearLayout groups that
 * the dialog switches between, and four clickable TextViews. ButterKnife.bind in the holder's
 * constructor creates this object. unbind may run only once.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class OneKeySearchDialog$ViewHolder_ViewBinding implements Unbinder {
  private OneKeySearchDialog.ViewHolder target;

  @UiThread
  public OneKeySearchDialog$ViewHolder_ViewBinding(OneKeySearchDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class. The quoted field name
    // identifies the failing binding.
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_one_key_root, "field 'dialogView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.dialog_one_key_title, "field 'titleView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.dialog_one_key_content, "field 'contentView'", TextView.class);
    // searchLayout and sureLayout are both LinearLayout, so the class check cannot tell them
    // apart. Only their ids decide which group the dialog hides and which it shows.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.dialog_one_key_search_view, "field 'searchLayout'", LinearLayout.class);
    target.sureLayout = Utils.findRequiredViewAsType(source, R.id.dialog_one_key_sure_view, "field 'sureLayout'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.dialog_one_key_search, "field 'searchView'", TextView.class);
    target.againView = Utils.findRequiredViewAsType(source, R.id.dialog_one_key_again, "field 'againView'", TextView.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.dialog_one_key_cancel, "field 'cancelView'", TextView.class);
    target.sureView = Utils.findRequiredViewAsType(source, R.id.dialog_one_key_sure, "field 'sureView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeySearchDialog.ViewHolder target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so a holder used after unbind sees nulls.
    target.dialogView = null;
    target.titleView = null;
    target.contentView = null;
    target.searchLayout = null;
    target.sureLayout = null;
    target.searchView = null;
    target.againView = null;
    target.cancelView = null;
    target.sureView = null;
  }
}
