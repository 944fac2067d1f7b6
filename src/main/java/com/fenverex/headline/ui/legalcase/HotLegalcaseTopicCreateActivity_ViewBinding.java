/*
 * Assigns each of the activity's eleven view fields from a source view, and sets all of them back
 * to null in unbind. Every lookup is required, so a layout without one of these ids throws an
 * exception that names the quoted field, and the activity cannot be shown. unbind works only once:
 * the first call clears target, and later calls throw.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class HotLegalcaseTopicCreateActivity_ViewBinding implements Unbinder {
  private HotLegalcaseTopicCreateActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run or the
   * lookups find nothing.
   */
  @UiThread
  public HotLegalcaseTopicCreateActivity_ViewBinding(HotLegalcaseTopicCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotLegalcaseTopicCreateActivity_ViewBinding(HotLegalcaseTopicCreateActivity target,
      View source) {
    this.target = target;

    // statusBarView is declared as a plain View, so it is fetched without a type check, unlike the
    // other fields.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // etInputTopic and btnSubmit are bound here but are not used by the activity's shown code.
    target.etInputTopic = Utils.findRequiredViewAsType(source, R.id.et_input_topic, "field 'etInputTopic'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseTopicCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes the guard above fail on any repeated call.
    this.target = null;

    // Setting each field to null drops the activity's references to its views after unbind, so any
    // later access to them fails with a NullPointerException.
    target.statusBarView = null;
    target.backBtn = null;
    target.llBackLayout = null;
    target.titleNameText = null;
    target.titleNameBottomText = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleLayout = null;
    target.etInputTopic = null;
    target.btnSubmit = null;
  }
}
