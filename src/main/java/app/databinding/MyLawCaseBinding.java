/*
 * Declares the data-binding base for the law case list screen. It holds the back image, title bar,
 * case list and case count text, which a generated subclass passes into the constructor. The
 * inflate and bind overloads without a component use DataBindingUtil's default component and call
 * the deprecated overloads. Those inflate or bind activity_my_law_case through ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class MyLawCaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final XRecyclerView rvCaseList;

  @NonNull
  public final TextView tvCaseNum;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass shown passes 0.
   */
  protected MyLawCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTitle, XRecyclerView rvCaseList, TextView tvCaseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvCaseList = rvCaseList;
    this.tvCaseNum = tvCaseNum;
  }

  @NonNull
  public static MyLawCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyLawCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed here, so every inflate overload produces a binding for
    // activity_my_law_case, with the root attached only when attachToRoot is true.
    return ViewDataBinding.<MyLawCaseBinding>inflateInternal(inflater, R.layout.activity_my_law_case, root, attachToRoot, component);
  }

  @NonNull
  public static MyLawCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyLawCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyLawCaseBinding>inflateInternal(inflater, R.layout.activity_my_law_case, null, false, component);
  }

  public static MyLawCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyLawCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; ViewDataBinding.bind picks the
    // binding class by layout ID.
    return (MyLawCaseBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_law_case);
  }
}
