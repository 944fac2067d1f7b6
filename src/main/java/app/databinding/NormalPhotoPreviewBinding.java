/*
 * Declares the view fields and the bindable presenter of the activity_normal_photo_preview layout
 * for Android data binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in ViewDataBinding.bind.
 * NormalPhotoPreviewBindingImpl extends this class: it fills the views from mapped array slots and
 * implements setPresenter.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.uploadfile.NormalPhotoPreviewActivity;

public abstract class NormalPhotoPreviewBinding extends ViewDataBinding {
  /**
   * Written by setPresenter in the subclass and read by its executeBindings to wire the back-image
   * click.
   */
  @Bindable
  protected NormalPhotoPreviewActivity.MyPrestent presenter;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView photoNumText;

  /**
   * The parameter order differs from the field order; the subclass passes slot 3 as rootLayout,
   * not the actual layout root in slot 0.
   */
  protected NormalPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView backImage, RecyclerView photoList, TextView photoNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.photoList = photoList;
    this.photoNumText = photoNumText;
  }

  /**
   * Null is accepted; the subclass then clears the back-image click listener on its next binding
   * pass.
   */
  public abstract void setPresenter(@Nullable NormalPhotoPreviewActivity.MyPrestent presenter);

  @NonNull
  public static NormalPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root supplies layout params; the new view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_normal_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static NormalPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_normal_photo_preview, null, false, component);
  }

  public static NormalPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, which is what makes the
    // cast to this type hold.
    return (NormalPhotoPreviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_normal_photo_preview);
  }
}
