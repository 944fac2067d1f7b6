/*
 * Holds typed views of R.layout.activity_upload_case_image plus a bindable presenter. These are
 * two ConstraintLayouts, three image views, two text views, a RecyclerView and a
 * TitleBarBindingBase object. The class is abstract, so it is never built directly. Every inflate
 * and bind overload hands this layout ID to ViewDataBinding and casts the returned binding to this
 * type, and that subclass implements setPresenter. The overloads without a component argument fill
 * in DataBindingUtil's default component, which is null unless one has been installed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.uploadfile.UploadCaseImageActivity;

public abstract class UploadCaseImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Held as a TitleBarBindingBase rather than a View, and passed to the constructor right after
   * the two layouts.
   */
  @NonNull
  public final TitleBarBindingBase titleBar;

  @Bindable
  protected UploadCaseImageActivity.MyPrestent mPresenter;

  /**
   * Parameters come in a different order from the fields: titleBar is third, and the three
   * ImageViews precede imageList and the TextViews. firstImage, secondImage and thirdImage share a
   * type, as do firstText and secondText, so swapping them still compiles but binds the wrong
   * views.
   */
  protected UploadCaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ConstraintLayout contentLayout, TitleBarBindingBase titleBar,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, RecyclerView imageList,
      TextView firstText, TextView secondText) {
    // super gets the component, root and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.imageList = imageList;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.thirdImage = thirdImage;
    this.titleBar = titleBar;
  }

  /**
   * Abstract here; the subclass that inflate or bind returns stores the presenter used by the
   * layout's expressions.
   */
  public abstract void setPresenter(@Nullable UploadCaseImageActivity.MyPrestent presenter);

  @NonNull
  public static UploadCaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadCaseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadCaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding registered for this layout ID is an UploadCaseImageBinding.
    return (UploadCaseImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_case_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UploadCaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the root is inflated detached, without parent layout params.
    return (UploadCaseImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_case_image, null, false, component);
  }

  public static UploadCaseImageBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_upload_case_image layout, since the layout ID
    // passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadCaseImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (UploadCaseImageBinding)bind(component, view, R.layout.activity_upload_case_image);
  }
}
