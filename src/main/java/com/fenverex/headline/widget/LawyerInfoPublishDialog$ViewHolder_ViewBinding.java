/*
 * Binds the dialog's ViewHolder fields to the matching views under a source view, and clears them
 * again on unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which fails
 * if the view is absent or has another class, and stores it on the target. unbind nulls every
 * field and drops the target, so it succeeds only once per binding.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawyerInfoPublishDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are already cleared.
   */
  private LawyerInfoPublishDialog.ViewHolder target;

  @UiThread
  public LawyerInfoPublishDialog$ViewHolder_ViewBinding(LawyerInfoPublishDialog.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is missing or the view is
    // not of the given class.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_publish_root, "field 'rootView'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_publish_content, "field 'contentView'", LinearLayout.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_publish_close, "field 'closeView'", RelativeLayout.class);
    target.askView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_publish_ask, "field 'askView'", TextView.class);
    target.workView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_publish_work, "field 'workView'", TextView.class);
    target.checkView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_publish_check, "field 'checkView'", TextView.class);
    target.delegateView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_publish_delegate, "field 'delegateView'", TextView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_publish_money, "field 'moneyView'", EditText.class);
    target.questionView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_publish_question, "field 'questionView'", EditText.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_publish_number, "field 'numberView'", TextView.class);
    target.commitView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_publish_commit, "field 'commitView'", TextView.class);
  }

  @CallSuper
  public void unbind() {
    LawyerInfoPublishDialog.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer keeps the
    // holder reachable.
    this.target = null;

    target.rootView = null;
    target.contentView = null;
    target.closeView = null;
    target.askView = null;
    target.workView = null;
    target.checkView = null;
    target.delegateView = null;
    target.moneyView = null;
    target.questionView = null;
    target.numberView = null;
    target.commitView = null;
  }
}
