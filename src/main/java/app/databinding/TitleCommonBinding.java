/*
 * Base data-binding type for the layout_title_common layout, holding final references to its ten
 * views. The static factories pass R.layout.layout_title_common to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. TitleBarBinding extends this class and supplies the views from mapped
 * array slots. It declares no variables, so nothing needs to be set after creation.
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
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;

public abstract class TitleCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout rightButtonLayout;

  @NonNull
  public final ImageView addButton;

  /**
   * Typed as a plain View, like lineView, so only general View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleNameBottomText;

  @NonNull
  public final TextView titleNameText;

  @NonNull
  public final View lineView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; TitleBarBinding passes 0 because it observes
   * nothing.
   */
  protected TitleCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView buttonText, LinearLayout backLayout,
      LinearLayout rightButtonLayout, ImageView addButton, View statusBarView,
      LinearLayout rootLayout, TextView titleNameBottomText, TextView titleNameText,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonText = buttonText;
    this.backLayout = backLayout;
    this.rightButtonLayout = rightButtonLayout;
    this.addButton = addButton;
    this.statusBarView = statusBarView;
    this.rootLayout = rootLayout;
    this.titleNameBottomText = titleNameBottomText;
    this.titleNameText = titleNameText;
    this.lineView = lineView;
  }

  @NonNull
  public static TitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root supplies layout params; the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_common, root, attachToRoot, component);
  }

  @NonNull
  public static TitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default DataBindingComponent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_common, null, false, component);
  }

  public static TitleCommonBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.layout_title_common selects the binding class built for the view, which is what
    // makes the cast to this type hold.
    return (TitleCommonBinding)ViewDataBinding.bind(component, view, R.layout.layout_title_common);
  }
}
