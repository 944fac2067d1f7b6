/*
 * Declares the view fields and the bindable presenter of the case image detail layout, with static
 * factories that inflate or bind that layout. Every factory resolves to ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_lccase_image_detail. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). CaseImageDetailBindingImpl fills the final
 * view fields through the protected constructor and implements setPrestent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.uploadfile.LCCaseImageDetailActivity;

public abstract class CaseImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCaseLike;

  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvDiscussNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPhotoNum;

  /**
   * Set only through setPrestent in CaseImageDetailBindingImpl, whose executeBindings reads it to
   * wire click listeners.
   */
  @Bindable
  protected LCCaseImageDetailActivity.MyPrestent prestent;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount is the number of observable
   * fields the binding tracks, and CaseImageDetailBindingImpl passes 0.
   */
  protected CaseImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clTop, ImageView ivBack, ImageView ivCaseLike,
      LinearLayout llDiscuss, LinearLayout llLike, LinearLayout llShare, RecyclerView rvPhotos,
      TextView tvDiscussNum, TextView tvLikeNum, TextView tvPhotoNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivCaseLike = ivCaseLike;
    this.llDiscuss = llDiscuss;
    this.llLike = llLike;
    this.llShare = llShare;
    this.rvPhotos = rvPhotos;
    this.tvDiscussNum = tvDiscussNum;
    this.tvLikeNum = tvLikeNum;
    this.tvPhotoNum = tvPhotoNum;
  }

  /**
   * CaseImageDetailBindingImpl stores the presenter, marks it dirty and requests a rebind; null
   * removes all five click listeners on the next rebind.
   */
  public abstract void setPrestent(@Nullable LCCaseImageDetailActivity.MyPrestent prestent);

  @Deprecated
  @NonNull
  public static CaseImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // component is passed to inflateInternal unchanged, and the type argument fixes the returned
    // type to this class.
    return ViewDataBinding.<CaseImageDetailBinding>inflateInternal(inflater, R.layout.activity_lccase_image_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CaseImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CaseImageDetailBinding>inflateInternal(inflater, R.layout.activity_lccase_image_detail, null, false, component);
  }

  @Deprecated
  public static CaseImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view rather than inflating a new one.
    return (CaseImageDetailBinding)bind(component, view, R.layout.activity_lccase_image_detail);
  }

  @NonNull
  public static CaseImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component, which stays null unless one
    // was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaseImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CaseImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
