/*
 * Declares the views and bindable presenter of the file type selection layout and static factories
 * that inflate or bind it. The protected constructor sets the fifteen view fields once, in its
 * parameter order, from views a subclass resolves, and that subclass also implements setPrestent.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_select_file_type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenverex.headline.ui.lawcircle.uploadfile.SelectFileTypeActivity;

public abstract class SelectFileTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final TextView tvPdfName;

  @NonNull
  public final TextView tvPdfTip;

  @NonNull
  public final ImageView ivWord;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvWordTip;

  @NonNull
  public final TextView tvImageTip;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  /**
   * Written by the subclass's setPrestent; null is allowed, per the annotation on that method.
   */
  @Bindable
  protected SelectFileTypeActivity.MyPrestent prestent;

  /**
   * Views are taken as passed, in this exact order; swapping two arguments of the same type, such
   * as ivWord and ivImage, would compile and bind the wrong view.
   */
  protected SelectFileTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ConstraintLayout clBottom, ImageView ivBack, ImageView ivPdf,
      TextView tvPdfName, TextView tvPdfTip, ImageView ivWord, ImageView ivImage, TextView tvWordTip,
      TextView tvImageTip, RelativeLayout rlSelect, TextView tvSelectTip, TextView tvConfirm,
      View viewTop, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivPdf = ivPdf;
    this.tvPdfName = tvPdfName;
    this.tvPdfTip = tvPdfTip;
    this.ivWord = ivWord;
    this.ivImage = ivImage;
    this.tvWordTip = tvWordTip;
    this.tvImageTip = tvImageTip;
    this.rlSelect = rlSelect;
    this.tvSelectTip = tvSelectTip;
    this.tvConfirm = tvConfirm;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
  }

  /**
   * Abstract: the subclass stores the presenter and decides how it reaches the views.
   */
  public abstract void setPrestent(@Nullable SelectFileTypeActivity.MyPrestent prestent);

  @Deprecated
  @NonNull
  public static SelectFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to inflateInternal along with the layout id.
    return ViewDataBinding.<SelectFileTypeBinding>inflateInternal(inflater, R.layout.activity_select_file_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectFileTypeBinding>inflateInternal(inflater, R.layout.activity_select_file_type, null, false, component);
  }

  @Deprecated
  public static SelectFileTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated earlier from this layout instead of creating new views.
    return (SelectFileTypeBinding)bind(component, view, R.layout.activity_select_file_type);
  }

  @NonNull
  public static SelectFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the other overloads without a component, fills in DataBindingUtil's default component.
   */
  public static SelectFileTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
