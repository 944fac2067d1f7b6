/*
 * Fills the nine view fields of the version screen by looking up required views by id and expected
 * class, and nulls them on unbind. The lookups throw if an id is missing or its view has another
 * type, so the layout must keep every one of these ids and view classes. The single-argument
 * constructor searches the activity's window; the two-argument form accepts any root.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class ChangeVersionActivity_ViewBinding implements Unbinder {
  private ChangeVersionActivity target;

  @UiThread
  public ChangeVersionActivity_ViewBinding(ChangeVersionActivity target) {
    // Searches the whole decor view, so setContentView must already have run, as it does in
    // onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeVersionActivity_ViewBinding(ChangeVersionActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.change_version_back, "field 'backView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.change_version_title, "field 'titleView'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.change_version_text, "field 'textView'", TextView.class);
    target.changeView = Utils.findRequiredViewAsType(source, R.id.change_version_change, "field 'changeView'", LinearLayout.class);
    target.changeTextView = Utils.findRequiredViewAsType(source, R.id.change_version_change_text, "field 'changeTextView'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.change_version_img, "field 'imgView'", ImageView.class);
    target.oneTextView = Utils.findRequiredViewAsType(source, R.id.change_version_text_one, "field 'oneTextView'", TextView.class);
    target.twoTextView = Utils.findRequiredViewAsType(source, R.id.change_version_text_two, "field 'twoTextView'", TextView.class);
    // commitView carries the submit label and the dot animation, so this id must stay a TextView.
    target.commitView = Utils.findRequiredViewAsType(source, R.id.change_version_text_enter, "field 'commitView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeVersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of silently nulling the fields
    // again.
    this.target = null;

    target.backView = null;
    target.titleView = null;
    target.textView = null;
    target.changeView = null;
    target.changeTextView = null;
    target.imgView = null;
    target.oneTextView = null;
    target.twoTextView = null;
    target.commitView = null;
  }
}
