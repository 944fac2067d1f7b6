/*
 * Binds the five views that DemoAddItemDialog.ViewHolder uses to enter and submit an item: the
 * root layout, the close image, two edit texts and the commit text view. All lookups happen in the
 * constructor, and unbind nulls each field once.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class DemoAddItemDialog$ViewHolder_ViewBinding implements Unbinder {
  private DemoAddItemDialog.ViewHolder target;

  @UiThread
  public DemoAddItemDialog$ViewHolder_ViewBinding(DemoAddItemDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.demo_add_item_root, "field 'rootView'", LinearLayout.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.demo_add_item_close, "field 'closeView'", ImageView.class);
    // The title and content views must be EditText, since the dialog reads their text on commit. A
    // different widget under either id makes the lookup fail here.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.demo_add_item_title, "field 'titleView'", EditText.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.demo_add_item_content, "field 'contentView'", EditText.class);
    target.commitView = Utils.findRequiredViewAsType(source, R.id.demo_add_item_commit, "field 'commitView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoAddItemDialog.ViewHolder target = this.target;
    // Throws on a repeated unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.closeView = null;
    target.titleView = null;
    target.contentView = null;
    target.commitView = null;
  }
}
