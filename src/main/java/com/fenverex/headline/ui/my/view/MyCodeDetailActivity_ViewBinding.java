/*
 * Assigns the views of MyCodeDetailActivity's layout to its fields by id and clears them again on
 * unbind. One constructor searches the whole window and the other searches a given root; unbind
 * may run only once per instance.
 */
package com.fenverex.headline.ui.my.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyCodeDetailActivity_ViewBinding implements Unbinder {
  private MyCodeDetailActivity target;

  @UiThread
  public MyCodeDetailActivity_ViewBinding(MyCodeDetailActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCodeDetailActivity_ViewBinding(MyCodeDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class ends binding with an
    // exception instead of leaving a null field.
    target.backView = Utils.findRequiredViewAsType(source, R.id.back_view, "field 'backView'", RelativeLayout.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.codeText = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'codeText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.getTimeText = Utils.findRequiredViewAsType(source, R.id.get_time_text, "field 'getTimeText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.useTimeText = Utils.findRequiredViewAsType(source, R.id.use_time_text, "field 'useTimeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCodeDetailActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here rather than
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.typeText = null;
    target.codeText = null;
    target.statusText = null;
    target.getTimeText = null;
    target.phoneText = null;
    target.useTimeText = null;
  }
}
