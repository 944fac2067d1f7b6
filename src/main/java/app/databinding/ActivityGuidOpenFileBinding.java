/*
 * Declares the typed handle for the activity_guid_open_file layout: six view fields, a bindable
 * presenter, and static entry points that inflate that layout or attach to a view already inflated
 * from it. Each inflate and bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. Those
 * overloads hand the layout ID to ViewDataBinding, which returns the concrete subclass for that
 * layout. The presenter reaches mPresenter only through the abstract setPresenter, so the subclass
 * decides when the click wiring is refreshed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.uploadfile.GuidOpenFileActivity;

public abstract class ActivityGuidOpenFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTipFour;

  @NonNull
  public final ImageView ivTipTwo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipThree;

  @Bindable
  protected GuidOpenFileActivity.MyPrestenr mPresenter;

  /**
   * The view arguments arrive already found in the inflated tree and are assigned in parameter
   * order. _localFieldCount is the number of observable fields the subclass tracks, and the
   * subclass shown passes 0.
   */
  protected ActivityGuidOpenFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTipFour, ImageView ivTipTwo, RelativeLayout rlTitle,
      TextView tvTipOne, TextView tvTipThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTipFour = ivTipFour;
    this.ivTipTwo = ivTipTwo;
    this.rlTitle = rlTitle;
    this.tvTipOne = tvTipOne;
    this.tvTipThree = tvTipThree;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind so that the new presenter, or
   * null, reaches the views.
   */
  public abstract void setPresenter(@Nullable GuidOpenFileActivity.MyPrestenr presenter);

  @NonNull
  public static ActivityGuidOpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuidOpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guid_open_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidOpenFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuidOpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guid_open_file, null, false, component);
  }

  public static ActivityGuidOpenFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidOpenFileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by the layout ID given here, so the view must
    // come from activity_guid_open_file.
    return (ActivityGuidOpenFileBinding) ViewDataBinding.bind(component, view, R.layout.activity_guid_open_file);
  }
}
