/*
 * Gives typed, non-null access to the views of the activity_forget_pwd layout. Its
 * ConstraintLayout root holds three inner ConstraintLayouts, four edit texts, two image views, a
 * TitleView, seven text views and four plain Views. The inflate overloads create the layout
 * without attaching it, optionally add it to a parent, and hand the root to bind. bind resolves
 * all twenty-one children by id in one pass. It then either builds the binding through the private
 * constructor or throws, naming the first id it could not find.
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

/**
 * Fields are public final and assigned once in the constructor, so a binding is fixed to one
 * inflated tree. Inflating again yields a new instance with new views.
 */
public final class ForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final ConstraintLayout confirmPasswordLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  /**
   * Filled from R.id.etConfirmPassword. Several ids differ from their field names, e.g. codeInput
   * comes from etInputCode and phoneInput from etPhoneNum, so trace fields to the layout by id.
   */
  @NonNull
  public final AppCompatEditText confirmPasswordInput;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  /**
   * Bound to R.id.ivShowConPassword, while showPasswordIcon comes from R.id.ivShowPassword.
   */
  @NonNull
  public final AppCompatImageView showConfirmPasswordIcon;

  @NonNull
  public final AppCompatImageView showPasswordIcon;

  @NonNull
  public final TitleView titleView;

  /**
   * Bound to R.id.tvConfirmPassword. forgetPasswordText comes from tvForgetPwd, and each pre-
   * field from the matching tvPre id.
   */
  @NonNull
  public final AppCompatTextView confirmPasswordLabel;

  @NonNull
  public final AppCompatTextView forgetPasswordText;

  @NonNull
  public final AppCompatTextView getCodeText;

  @NonNull
  public final AppCompatTextView preCodeText;

  @NonNull
  public final AppCompatTextView preNumText;

  @NonNull
  public final AppCompatTextView prePasswordText;

  @NonNull
  public final AppCompatTextView submitText;

  /**
   * The four line fields come from R.id.viewLineFour, viewLineOne, viewLineThree and viewLineTwo.
   * They are typed as plain View, so bind accepts any view class for them.
   */
  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  /**
   * Argument order must match the single call in bind exactly. Many parameters share a type (three
   * ConstraintLayouts besides the root, four edit texts, seven AppCompatTextViews, four Views), so
   * a swap would still compile yet put the wrong view in a field.
   */
  private ForgetPwdBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout codeLayout,
      @NonNull ConstraintLayout confirmPasswordLayout, @NonNull ConstraintLayout passwordLayout,
      @NonNull AppCompatEditText confirmPasswordInput, @NonNull AppCompatEditText codeInput,
      @NonNull AppCompatEditText passwordInput, @NonNull AppCompatEditText phoneInput,
      @NonNull AppCompatImageView showConfirmPasswordIcon,
      @NonNull AppCompatImageView showPasswordIcon, @NonNull TitleView titleView,
      @NonNull AppCompatTextView confirmPasswordLabel,
      @NonNull AppCompatTextView forgetPasswordText, @NonNull AppCompatTextView getCodeText,
      @NonNull AppCompatTextView preCodeText, @NonNull AppCompatTextView preNumText,
      @NonNull AppCompatTextView prePasswordText, @NonNull AppCompatTextView submitText,
      @NonNull View lineFour, @NonNull View lineOne, @NonNull View lineThree,
      @NonNull View lineTwo) {
    this.rootLayout = rootLayout;
    this.codeLayout = codeLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.passwordLayout = passwordLayout;
    this.confirmPasswordInput = confirmPasswordInput;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.showConfirmPasswordIcon = showConfirmPasswordIcon;
    this.showPasswordIcon = showPasswordIcon;
    this.titleView = titleView;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.forgetPasswordText = forgetPasswordText;
    this.getCodeText = getCodeText;
    this.preCodeText = preCodeText;
    this.preNumText = preNumText;
    this.prePasswordText = prePasswordText;
    this.submitText = submitText;
    this.lineFour = lineFour;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflateLayout) {
    // Inflates with no parent, so the root's XML layout attributes are not converted to
    // LayoutParams and the view comes back unattached.
    return inflate(inflateLayout, null, false);
  }

  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflateLayout,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. A given parent is
    // used here only to build the root's LayoutParams.
    View root = inflateLayout.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPwdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup jumps out of this labelled block to the shared error path with id still
    // set. Lookups run in the alphabetical order of the id names, e.g. with both tvGetCode and
    // tvSubmit absent, the message names tvGetCode.
    missingId: {
      id = R.id.clCode;
      // findChildViewById searches only below rootView, so a view with this id elsewhere in the
      // window is not considered. A wrong element type in the layout surfaces here as a
      // ClassCastException rather than the missing-view message.
      ConstraintLayout clCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.clConfirmPassword;
      ConstraintLayout clConfirmPassword = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clConfirmPassword == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      AppCompatEditText etConfirmPassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etInputCode;
      AppCompatEditText etInputCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.etInputPassword;
      AppCompatEditText etInputPassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.etPhoneNum;
      AppCompatEditText etPhoneNum = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.ivShowConPassword;
      AppCompatImageView ivShowConPassword = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShowConPassword == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      AppCompatImageView ivShowPassword = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The layout must use the TitleView class for R.id.titleView; any other view with this id
      // fails the cast.
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassword;
      AppCompatTextView tvConfirmPassword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      AppCompatTextView tvForgetPwd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPreCode;
      AppCompatTextView tvPreCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreCode == null) {
        break missingId;
      }

      id = R.id.tvPreNum;
      AppCompatTextView tvPreNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreNum == null) {
        break missingId;
      }

      id = R.id.tvPrePassword;
      AppCompatTextView tvPrePassword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrePassword == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewLineFour;
      // No cast here, so any view class with this id satisfies the lookup.
      View viewLineFour = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFour == null) {
        break missingId;
      }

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

      // Reached only after all twenty-one lookups succeed. The root cast requires rootView to be
      // the layout's ConstraintLayout root, not a nested view.
      return new ForgetPwdBinding((ConstraintLayout) rootView, clCode, clConfirmPassword,
          clPassword, etConfirmPassword, etInputCode, etInputPassword, etPhoneNum,
          ivShowConPassword, ivShowPassword, titleView, tvConfirmPassword, tvForgetPwd, tvGetCode,
          tvPreCode, tvPreNum, tvPrePassword, tvSubmit, viewLineFour, viewLineOne, viewLineThree,
          viewLineTwo);
    }
    // getResourceName turns the int id into its full package:type/name form for the message. An id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
