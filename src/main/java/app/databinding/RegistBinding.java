/*
 * Binds the registration screen layout. It exposes the phone, code and password inputs, the
 * show-password and protocol images, action texts such as get-code, register and to-login, a
 * custom TitleView, and three divider lines. inflate builds the tree from activity_regist and
 * hands the root to bind. Bind looks up nineteen required children one by one, and the first
 * absent one aborts with an exception naming its id. Otherwise every child is stored and the root
 * is cast to ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clPassword;

  /**
   * This field is found under the layout id etInputCode, not under its own name.
   */
  @NonNull
  public final AppCompatEditText etCode;

  /**
   * This field is found under the layout id etInputPassword.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  /**
   * This field is found under the layout id etPhoneNum.
   */
  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivProtocol;

  @NonNull
  public final AppCompatImageView ivShowPassword;

  @NonNull
  public final TitleView titleView;

  /**
   * This field is found under the layout id tvAgreemntPoint, whose spelling differs from the field
   * name.
   */
  @NonNull
  public final AppCompatTextView tvAgreementPoint;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvPreCode;

  @NonNull
  public final AppCompatTextView tvPreNum;

  @NonNull
  public final AppCompatTextView tvPrePassword;

  @NonNull
  public final AppCompatTextView tvRegist;

  @NonNull
  public final AppCompatTextView tvRegistTip;

  @NonNull
  public final AppCompatTextView tvToLogin;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * The constructor is private, so bind is the only way to get an instance. As a result, every
   * public field is non-null once the binding exists.
   */
  private RegistBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCode,
      @NonNull ConstraintLayout clPassword, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatImageView ivProtocol, @NonNull AppCompatImageView ivShowPassword,
      @NonNull TitleView titleView, @NonNull AppCompatTextView tvAgreementPoint,
      @NonNull AppCompatTextView tvGetCode, @NonNull AppCompatTextView tvPreCode,
      @NonNull AppCompatTextView tvPreNum, @NonNull AppCompatTextView tvPrePassword,
      @NonNull AppCompatTextView tvRegist, @NonNull AppCompatTextView tvRegistTip,
      @NonNull AppCompatTextView tvToLogin, @NonNull View viewLineOne,
      @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.clPassword = clPassword;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivProtocol = ivProtocol;
    this.ivShowPassword = ivShowPassword;
    this.titleView = titleView;
    this.tvAgreementPoint = tvAgreementPoint;
    this.tvGetCode = tvGetCode;
    this.tvPreCode = tvPreCode;
    this.tvPreNum = tvPreNum;
    this.tvPrePassword = tvPrePassword;
    this.tvRegist = tvRegist;
    this.tvRegistTip = tvRegistTip;
    this.tvToLogin = tvToLogin;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so bind receives the registration root itself. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on a break it holds the failing view's id. For
    // example, if clCode and clPassword are present but etInputCode is absent, the message names
    // etInputCode.
    int id;
    missingId: {
      id = R.id.clCode;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      // The field name and the lookup id differ here, and also for the next two inputs and the
      // agreement text. Renaming an id in the layout means changing these lookups, not the field
      // names.
      id = R.id.etInputCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etInputPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhoneNum;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivProtocol;
      AppCompatImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      AppCompatImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The found view must really be the custom TitleView class. A plain view under this id
      // passes the null check but fails the assignment with ClassCastException.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAgreemntPoint;
      AppCompatTextView tvAgreementPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPoint == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPreCode;
      AppCompatTextView tvPreCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCode == null) {
        break missingId;
      }

      id = R.id.tvPreNum;
      AppCompatTextView tvPreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPreNum == null) {
        break missingId;
      }

      id = R.id.tvPrePassword;
      AppCompatTextView tvPrePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePassword == null) {
        break missingId;
      }

      id = R.id.tvRegist;
      AppCompatTextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tvRegistTip;
      AppCompatTextView tvRegistTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistTip == null) {
        break missingId;
      }

      id = R.id.tvToLogin;
      AppCompatTextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      // The divider lines are looked up in the order One, Three, Two. When several are missing,
      // the message names viewLineOne first.
      id = R.id.viewLineOne;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.viewLineThree;
      View viewLineThree = ViewBindings.findChildViewById(rootView, id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.viewLineTwo;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The argument order must match the private constructor exactly. Several arguments share the
      // same type, so a swap would still compile but would store the wrong views.
      return new RegistBinding((ConstraintLayout) rootView, clCode, clPassword, etCode, etPassword,
          etPhone, ivProtocol, ivShowPassword, titleView, tvAgreementPoint, tvGetCode, tvPreCode,
          tvPreNum, tvPrePassword, tvRegist, tvRegistTip, tvToLogin, viewLineOne, viewLineThree,
          viewLineTwo);
    }
    // This point is reached only through a break. A successful pass returns from inside the
    // labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
