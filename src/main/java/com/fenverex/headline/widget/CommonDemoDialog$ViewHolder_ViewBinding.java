/*
 * Connects each field of CommonDemoDialog.ViewHolder to a view found by id in an inflated layout,
 * and later clears those fields. The constructor looks up every required view in the source tree
 * and writes it into the holder, so the holder's fields are usable as soon as the constructor
 * returns. unbind drops this object's reference first, then nulls every field, and can run only
 * once.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class CommonDemoDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private CommonDemoDialog.ViewHolder target;

  @UiThread
  public CommonDemoDialog$ViewHolder_ViewBinding(CommonDemoDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the layout
    // or the view is not of the given class, so a layout change fails at bind time rather than on
    // first use.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.dialog_demo_root, "field 'rootView'", LinearLayout.class);
    target.settingView = Utils.findRequiredViewAsType(source, R.id.dialog_demo_setting, "field 'settingView'", LinearLayout.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_demo_close, "field 'closeView'", ImageView.class);
    target.aiTextView = Utils.findRequiredViewAsType(source, R.id.dialog_demo_tab_ai_text, "field 'aiTextView'", TextView.class);
    // The underline views need no cast, so the untyped lookup is used and the field stays a plain
    // View.
    target.aiLineView = Utils.findRequiredView(source, R.id.dialog_demo_tab_ai_line, "field 'aiLineView'");
    target.lawTextView = Utils.findRequiredViewAsType(source, R.id.dialog_demo_tab_law_text, "field 'lawTextView'", TextView.class);
    target.lawLineView = Utils.findRequiredView(source, R.id.dialog_demo_tab_law_line, "field 'lawLineView'");
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.dialog_demo_tab_search_text, "field 'searchTextView'", TextView.class);
    target.searchLineView = Utils.findRequiredView(source, R.id.dialog_demo_tab_search_line, "field 'searchLineView'");
    target.bookTextView = Utils.findRequiredViewAsType(source, R.id.dialog_demo_tab_book_text, "field 'bookTextView'", TextView.class);
    target.bookLineView = Utils.findRequiredView(source, R.id.dialog_demo_tab_book_line, "field 'bookLineView'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.dialog_demo_empty, "field 'emptyView'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.dialog_demo_list, "field 'listView'", RecyclerView.class);
    target.addView = Utils.findRequiredViewAsType(source, R.id.dialog_demo_add, "field 'addView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonDemoDialog.ViewHolder target = this.target;
    // A second call lands here because the first call nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.settingView = null;
    target.closeView = null;
    target.aiTextView = null;
    target.aiLineView = null;
    target.lawTextView = null;
    target.lawLineView = null;
    target.searchTextView = null;
    target.searchLineView = null;
    target.bookTextView = null;
    target.bookLineView = null;
    target.emptyView = null;
    target.listView = null;
    target.addView = null;
  }
}
