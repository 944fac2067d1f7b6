/*
 * Declares the abstract data binding for the law case upload screen, holding fifteen view
 * references and a bindable presenter. The view references are set once in the constructor.
 * setPrestent is left abstract, so a concrete binding supplies how the presenter is stored and
 * applied. The inflate and bind overloads all use the activity_upload_law_case layout id, and
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity;

public abstract class UploadLawCaseBinding extends ViewDataBinding {
  @Bindable
  protected UploadLawCaseActivity.MyPrestent prestent;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  /**
   * Parameters arrive in the same order as the fields are assigned; _localFieldCount sizes the
   * tracking of observable fields.
   */
  protected UploadLawCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ConstraintLayout layoutTop, ConstraintLayout layoutMiddle,
      ConstraintLayout layoutBottom, ImageButton closeButton, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree, ConstraintLayout layoutContent,
      RelativeLayout relativeContent, TextView tvOne, TextView tvTwo, TextView tvThree,
      TextView tvFour, TextView tvFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.closeButton = closeButton;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.layoutContent = layoutContent;
    this.relativeContent = relativeContent;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
  }

  /**
   * Implemented by the concrete binding for this layout; a null argument is allowed by the
   * annotation.
   */
  public abstract void setPrestent(@Nullable UploadLawCaseActivity.MyPrestent prestent);

  @NonNull
  public static UploadLawCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadLawCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadLawCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_law_case, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static UploadLawCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root, layout params are not resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_law_case, null, false, bindingComponent);
  }

  public static UploadLawCaseBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadLawCaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_upload_law_case.
    return (UploadLawCaseBinding)bind(bindingComponent, view, R.layout.activity_upload_law_case);
  }
}
