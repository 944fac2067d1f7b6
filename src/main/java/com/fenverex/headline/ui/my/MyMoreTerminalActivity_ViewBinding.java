/*
 * Generated ButterKnife binder that fills the activity's two view fields from its layout and
 * clears them again in unbind.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyMoreTerminalActivity_ViewBinding implements Unbinder {
  private MyMoreTerminalActivity target;

  @UiThread
  public MyMoreTerminalActivity_ViewBinding(MyMoreTerminalActivity target) {
    // With no source view given, the lookup runs in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMoreTerminalActivity_ViewBinding(MyMoreTerminalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // message names the field.
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.jumpView = Utils.findRequiredViewAsType(source, R.id.more_terminal_jump, "field 'jumpView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMoreTerminalActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameText = null;
    target.jumpView = null;
  }
}
