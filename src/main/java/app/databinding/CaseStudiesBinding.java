/*
 * Holds the typed views of R.layout.activity_case_studies (an image and two content containers)
 * plus a bindable presenter reference. Every inflate and bind overload passes this layout ID to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result back. The class is
 * abstract, so the object returned is a subclass that implements setPresenter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.CaseStudiesActivity;

public abstract class CaseStudiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout contentLinear;

  @NonNull
  public final RelativeLayout contentRelative;

  @Bindable
  protected CaseStudiesActivity.MyPrestent mPresenter;

  /**
   * The component, root and local field count go to ViewDataBinding. The three views are stored as
   * given and are not checked for null here.
   */
  protected CaseStudiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, LinearLayout contentLinear, RelativeLayout contentRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.contentLinear = contentLinear;
    this.contentRelative = contentRelative;
  }

  public abstract void setPresenter(@Nullable CaseStudiesActivity.MyPrestent presenter);

  @NonNull
  public static CaseStudiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaseStudiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseStudiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CaseStudiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_studies, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CaseStudiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as parent and false for attaching, so the root is inflated detached and without
    // parent layout params.
    return (CaseStudiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_studies, null, false, component);
  }

  public static CaseStudiesBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_case_studies layout, since the layout ID
    // passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaseStudiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaseStudiesBinding)bind(component, view, R.layout.activity_case_studies);
  }
}
