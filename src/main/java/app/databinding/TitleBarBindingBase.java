/*
 * Declares the typed binding for the layout_title_upload_lawcase_file title bar: a back button, an
 * upload container, a status bar view, a publish text and a title text. The static methods supply
 * that layout id to ViewDataBinding and cast what it returns to this type. The non-legacy methods
 * forward to the legacy ones with DataBindingUtil's default component. The case edit and article
 * edit bindings in this package hold it as a nested title bar.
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
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;

public abstract class TitleBarBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout rlUploadContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView publishButton;

  @NonNull
  public final TextView titleText;

  /**
   * localFieldCount is handed to ViewDataBinding, and the view arguments are stored as given, with
   * no null checks here.
   */
  protected TitleBarBindingBase(Object bindingComponent, View root, int localFieldCount,
      ImageView backButton, RelativeLayout rlUploadContainer, View statusBar, TextView publishButton,
      TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.rlUploadContainer = rlUploadContainer;
    this.statusBar = statusBar;
    this.publishButton = publishButton;
    this.titleText = titleText;
  }

  @Deprecated
  public static TitleBarBindingBase bindLegacy(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an inflated layout_title_upload_lawcase_file layout.
    return (TitleBarBindingBase)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_title_upload_lawcase_file);
  }

  @Deprecated
  @NonNull
  public static TitleBarBindingBase inflateLegacyGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is passed through to the inflater, which adds the new view to root when it is
    // true.
    return (TitleBarBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_upload_lawcase_file, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TitleBarBindingBase inflateLegacyNoGroup(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (TitleBarBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.layout_title_upload_lawcase_file, null, false, bindingComponent);
  }

  public static TitleBarBindingBase bind(@NonNull View view) {
    // DataBindingUtil's default component is read at call time and is null unless one was set
    // there.
    return bindLegacy(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated grouped variant, so both entry points share one inflation path.
    return inflateLegacyGroup(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflateLegacyNoGroup(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
