/*
 * Binds ForgetPasswordActivity's fields to views and forwards taps on four of them to
 * onViewClicked. The constructor resolves every id under the root view. Each clickable view is
 * also kept in a field of its own and given a debounced listener. unbind may run only once: it
 * nulls the activity's fields and detaches the four listeners, so the views no longer reach the
 * activity.
 */
package com.fenverex.headline.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Receives both the bound fields and the click calls, and is null after unbind.
   */
  private ForgetPasswordActivity target;

  /**
   * Each of these four fields holds one clickable view only so that unbind can remove its
   * listener. Each is set just before its listener is attached.
   */
  private View view2131297945;

  private View view2131297944;

  private View view2131296529;

  private View view2131299902;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The decor view is the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It is found as a plain View first, then cast into the
    // activity's field, so a missing id or wrong type fails with a message naming both the field
    // and the method.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.etInputPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_input_phone_num, "field 'etInputPhoneNum'", EditText.class);
    target.etInputPwPassword = Utils.findRequiredViewAsType(source, R.id.et_input_pw_password, "field 'etInputPwPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_password_is_show, "field 'ivDeletePasswordIsShow' and method 'onViewClicked'");
    target.ivDeletePasswordIsShow = Utils.castView(view, R.id.iv_delete_password_is_show, "field 'ivDeletePasswordIsShow'", ImageView.class);
    view2131297945 = view;
    // DebouncingOnClickListener ignores taps that come in quick succession and passes the tapped
    // view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_password, "field 'ivDeletePassword' and method 'onViewClicked'");
    target.ivDeletePassword = Utils.castView(view, R.id.iv_delete_password, "field 'ivDeletePassword'", ImageView.class);
    view2131297944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInputPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_input_phone_code, "field 'etInputPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_phone_code, "field 'tvGetPhoneCode' and method 'onViewClicked'");
    target.tvGetPhoneCode = Utils.castView(view, R.id.tv_get_phone_code, "field 'tvGetPhoneCode'", TextView.class);
    view2131299902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw at the check above
    // instead of running the clean-up twice.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.llBackLayout = null;
    target.titleNameText = null;
    target.titleNameBottomText = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleLayout = null;
    target.etInputPhoneNum = null;
    target.etInputPwPassword = null;
    target.ivDeletePasswordIsShow = null;
    target.ivDeletePassword = null;
    target.etInputPhoneCode = null;
    target.btnSubmit = null;
    target.tvGetPhoneCode = null;

    // Removing each listener drops the anonymous class's reference to the activity, and the view
    // field is then nulled as well.
    view2131297945.setOnClickListener(null);
    view2131297945 = null;
    view2131297944.setOnClickListener(null);
    view2131297944 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131299902.setOnClickListener(null);
    view2131299902 = null;
  }
}
