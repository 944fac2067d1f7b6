/*
 * Fills the thirteen view fields of ChangeHistoryActivity by looking each id up in the window's
 * view tree, and sets them all back to null on unbind. These are the back button plus a container,
 * a label and an underline for each of four tabs.
 */
package com.fenverex.headline.ui.buy.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class ChangeHistoryActivity_ViewBinding implements Unbinder {
  private ChangeHistoryActivity target;

  @UiThread
  public ChangeHistoryActivity_ViewBinding(ChangeHistoryActivity target) {
    // The activity form looks views up from the window's decor view, the root holding the content
    // set by setContentView, so it must run after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeHistoryActivity_ViewBinding(ChangeHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, naming the
    // field in the message.
    target.backView = Utils.findRequiredViewAsType(source, R.id.changeHistoryBack, "field 'backView'", RelativeLayout.class);
    target.allView = Utils.findRequiredViewAsType(source, R.id.changeHistoryAll, "field 'allView'", LinearLayout.class);
    target.allTextView = Utils.findRequiredViewAsType(source, R.id.changeHistoryAllText, "field 'allTextView'", TextView.class);
    // Underlines are plain View fields, so the untyped lookup is used with no cast.
    target.allLineView = Utils.findRequiredView(source, R.id.changeHistoryAllLine, "field 'allLineView'");
    target.getView = Utils.findRequiredViewAsType(source, R.id.changeHistoryGet, "field 'getView'", LinearLayout.class);
    target.getTextView = Utils.findRequiredViewAsType(source, R.id.changeHistoryGetText, "field 'getTextView'", TextView.class);
    target.getLineView = Utils.findRequiredView(source, R.id.changeHistoryGetLine, "field 'getLineView'");
    target.payView = Utils.findRequiredViewAsType(source, R.id.changeHistoryPay, "field 'payView'", LinearLayout.class);
    target.payTextView = Utils.findRequiredViewAsType(source, R.id.changeHistoryPayText, "field 'payTextView'", TextView.class);
    target.payLineView = Utils.findRequiredView(source, R.id.changeHistoryPayLine, "field 'payLineView'");
    target.passView = Utils.findRequiredViewAsType(source, R.id.changeHistoryPass, "field 'passView'", LinearLayout.class);
    target.passTextView = Utils.findRequiredViewAsType(source, R.id.changeHistoryPassText, "field 'passTextView'", TextView.class);
    target.passLineView = Utils.findRequiredView(source, R.id.changeHistoryPassLine, "field 'passLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeHistoryActivity target = this.target;
    // A second unbind throws; target is cleared before the fields are nulled, so the check catches
    // any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.allView = null;
    target.allTextView = null;
    target.allLineView = null;
    target.getView = null;
    target.getTextView = null;
    target.getLineView = null;
    target.payView = null;
    target.payTextView = null;
    target.payLineView = null;
    target.passView = null;
    target.passTextView = null;
    target.passLineView = null;
  }
}
