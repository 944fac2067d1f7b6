/*
 * Declares the typed handle for activity_preview_photo. It holds nine view fields, covering two
 * RecyclerViews, an ImageView, three TextViews, two ConstraintLayouts and a plain View, plus a
 * bindable presenter of type PreviewPhotoActivity.MyPrestent. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to those that take one, which pass this
 * layout's ID to ViewDataBinding. The concrete subclass fills the view fields through the
 * constructor and implements setPresenter.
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
import com.fenverex.headline.ui.lawcircle.album.PreviewPhotoActivity;

public abstract class ActivityPreviewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvThumbs;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSend;

  @Bindable
  protected PreviewPhotoActivity.MyPrestent mPresenter;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * sequence. contentLayout and bottomLayout share a type, as do rvPhotos and rvThumbs and the
   * three TextViews, so a swap would still compile.
   */
  protected ActivityPreviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout bottomLayout, ImageView ivImage,
      RecyclerView rvPhotos, RecyclerView rvThumbs, View divider, TextView tvCount,
      TextView tvPreview, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.ivImage = ivImage;
    this.rvPhotos = rvPhotos;
    this.rvThumbs = rvThumbs;
    this.divider = divider;
    this.tvCount = tvCount;
    this.tvPreview = tvPreview;
    this.tvSend = tvSend;
  }

  /**
   * Implementations decide when the presenter reaches the views.
   */
  public abstract void setPresenter(@Nullable PreviewPhotoActivity.MyPrestent presenter);

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets default layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_photo, null, false, component);
  }

  public static ActivityPreviewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses this layout ID to pick the binding class, so the view must come
    // from activity_preview_photo.
    return (ActivityPreviewPhotoBinding) ViewDataBinding.bind(component, view, R.layout.activity_preview_photo);
  }
}
