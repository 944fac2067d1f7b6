/*
 * Gives typed access to R.layout.activity_login_name, whose root is a RelativeLayout holding edit
 * texts, image views, text views, a button, a guideline and plain views. Both inflate overloads
 * end in bind, which looks up the required children one by one and casts each to its declared
 * type. Only after every lookup succeeds does bind pass them all to the private constructor. The
 * first child that cannot be found stops the walk and is reported by resource name in a
 * NullPointerException, so one call never reports more than one missing view. All fields are
 * final, so a binding keeps the views it was built with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenverex.headline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginNameBinding implements ViewBinding {
  /**
   * Same object as loginName; this is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clPassword;

  /**
   * Not looked up by ID: bind assigns the root view itself, so loginName and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout loginName;

  @NonNull
  public final AppCompatEditText etInputCode;

  @NonNull
  public final AppCompatEditText etInputPassword;

  /**
   * etPhoneNum, password and username are plain EditText, while etInputCode and etInputPassword
   * are AppCompatEditText. The casts in bind follow these declared types.
   */
  @NonNull
  public final EditText etPhoneNum;

  /**
   * Read from R.id.guideline_v_5; the field name is that ID in camel case.
   */
  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final AppCompatImageView ivDingding;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivProtocol;

  @NonNull
  public final AppCompatImageView ivShowPassword;

  @NonNull
  public final AppCompatImageView ivWechat;

  /**
   * Typed as an image view, not a plain View like the viewLine fields, so the view under
   * R.id.line1 must be an AppCompatImageView or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView line1;

  /**
   * Cast to Button in bind, so the view under R.id.login must be a Button or a subclass of it.
   */
  @NonNull
  public final Button login;

  /**
   * A RelativeLayout found below the root, separate from the root loginName.
   */
  @NonNull
  public final RelativeLayout loginBackView;

  @NonNull
  public final EditText password;

  /**
   * Spelled exactly like the ID R.id.tvAgreemntPoint it is read from.
   */
  @NonNull
  public final AppCompatTextView tvAgreemntPoint;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvNoAccount;

  @NonNull
  public final AppCompatTextView tvPreCode;

  @NonNull
  public final AppCompatTextView tvPreNum;

  @NonNull
  public final AppCompatTextView tvPrePassword;

  @NonNull
  public final AppCompatTextView tvThirdLogin;

  @NonNull
  public final AppCompatTextView tvTypeCode;

  @NonNull
  public final AppCompatTextView tvTypePassword;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final EditText username;

  /**
   * The three viewLine fields are plain View, so bind accepts any view class under those IDs and
   * skips the cast.
   */
  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Arguments are positional and many share a type, among them twelve AppCompatTextView
   * parameters. A call that swaps two of them still compiles but silently binds the wrong views.
   * bind passes them in field order.
   */
  private LoginNameBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clCode,
      @NonNull ConstraintLayout clPassword, @NonNull RelativeLayout loginName,
      @NonNull AppCompatEditText etInputCode,
      @NonNull AppCompatEditText etInputPassword, @NonNull EditText etPhoneNum,
      @NonNull Guideline guidelineV5, @NonNull AppCompatImageView ivDingding,
      @NonNull ImageView ivLogo, @NonNull AppCompatImageView ivProtocol,
      @NonNull AppCompatImageView ivShowPassword, @NonNull AppCompatImageView ivWechat,
      @NonNull AppCompatImageView line1, @NonNull Button login,
      @NonNull RelativeLayout loginBackView, @NonNull EditText password,
      @NonNull AppCompatTextView tvAgreemntPoint, @NonNull AppCompatTextView tvForgotPassword,
      @NonNull AppCompatTextView tvGetCode, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatTextView tvNoAccount, @NonNull AppCompatTextView tvPreCode,
      @NonNull AppCompatTextView tvPreNum, @NonNull AppCompatTextView tvPrePassword,
      @NonNull AppCompatTextView tvThirdLogin, @NonNull AppCompatTextView tvTypeCode,
      @NonNull AppCompatTextView tvTypePassword, @NonNull AppCompatTextView tvWelcome,
      @NonNull EditText username, @NonNull View viewLineOne, @NonNull View viewLineThree,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.clPassword = clPassword;
    this.loginName = loginName;
    this.etInputCode = etInputCode;
    this.etInputPassword = etInputPassword;
    this.etPhoneNum = etPhoneNum;
    this.guidelineV5 = guidelineV5;
    this.ivDingding = ivDingding;
    this.ivLogo = ivLogo;
    this.ivProtocol = ivProtocol;
    this.ivShowPassword = ivShowPassword;
    this.ivWechat = ivWechat;
    this.line1 = line1;
    this.login = login;
    this.loginBackView = loginBackView;
    this.password = password;
    this.tvAgreemntPoint = tvAgreemntPoint;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvNoAccount = tvNoAccount;
    this.tvPreCode = tvPreCode;
    this.tvPreNum = tvPreNum;
    this.tvPrePassword = tvPrePassword;
    this.tvThirdLogin = tvThirdLogin;
    this.tvTypeCode = tvTypeCode;
    this.tvTypePassword = tvTypePassword;
    this.tvWelcome = tvWelcome;
    this.username = username;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent. attachToParent
    // true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_login_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is absent, so a layout lacking one of these IDs cannot be
    // inflated through this class.
    return bind(root);
  }

  @NonNull
  public static LoginNameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first one missing, leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.clCode;
      // A view found under this ID but of another class throws ClassCastException at the cast,
      // before the null check is reached.
      ConstraintLayout clCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is the loginName view. id keeps
      // R.id.clPassword until the next assignment, and this cast fails only if the root is not a
      // RelativeLayout.
      RelativeLayout loginName = (RelativeLayout) rootView;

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
      EditText etPhoneNum = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.guideline_v_5;
      Guideline guidelineV5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineV5 == null) {
        break missingId;
      }

      id = R.id.ivDingding;
      AppCompatImageView ivDingding = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDingding == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivProtocol;
      AppCompatImageView ivProtocol = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      AppCompatImageView ivShowPassword = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      AppCompatImageView ivWechat = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.line1;
      AppCompatImageView line1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = (Button) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginBackView;
      RelativeLayout loginBackView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginBackView == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tvAgreemntPoint;
      AppCompatTextView tvAgreemntPoint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreemntPoint == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNoAccount;
      AppCompatTextView tvNoAccount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccount == null) {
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

      id = R.id.tvThirdLogin;
      AppCompatTextView tvThirdLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLogin == null) {
        break missingId;
      }

      id = R.id.tvTypeCode;
      AppCompatTextView tvTypeCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCode == null) {
        break missingId;
      }

      id = R.id.tvTypePassword;
      AppCompatTextView tvTypePassword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypePassword == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.viewLineOne;
      // No cast for the viewLine views; only their absence is checked.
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

      // Reached only when every lookup above returned non-null. rootView is cast to RelativeLayout
      // again here for the private root field.
      return new LoginNameBinding((RelativeLayout) rootView, clCode, clPassword, loginName,
          etInputCode, etInputPassword, etPhoneNum, guidelineV5, ivDingding, ivLogo, ivProtocol,
          ivShowPassword, ivWechat, line1, login, loginBackView, password, tvAgreemntPoint,
          tvForgotPassword, tvGetCode, tvLogin, tvNoAccount, tvPreCode, tvPreNum, tvPrePassword,
          tvThirdLogin, tvTypeCode, tvTypePassword, tvWelcome, username, viewLineOne,
          viewLineThree, viewLineTwo);
    }
    // id still holds the ID of the lookup that failed. For example, if only tvGetCode is absent,
    // the earlier lookups succeed and id is R.id.tvGetCode when the block is left. The message
    // then ends with the full name in the form package:id/tvGetCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
