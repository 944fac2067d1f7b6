/*
 * Declares eighteen final view fields and a bindable presenter for the home law case bottom
 * fragment layout, plus static factories that inflate or bind that layout. A subclass must resolve
 * the views, pass them to the protected constructor in its parameter order and implement
 * setPrestent. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home_law_case_bottom. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.HomeLawCaseBottomFragment;

public abstract class HomeLawCaseBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCase1;

  @NonNull
  public final LinearLayout llCase2;

  @NonNull
  public final LinearLayout llCase3;

  @NonNull
  public final LinearLayout llCase4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @Bindable
  protected HomeLawCaseBottomFragment.MyPrentent prestent;

  /**
   * Stores each view as passed with no null check; _bindingComponent, _root and _localFieldCount
   * go unchanged to ViewDataBinding.
   */
  protected HomeLawCaseBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout clTop, ConstraintLayout clBottom, ImageView ivClose,
      ImageView ivShare, ImageView ivMore, LinearLayout llCase1, LinearLayout llCase2,
      LinearLayout llCase3, LinearLayout llCase4, TextView tvTitle, TextView tvTip, TextView tvCount,
      View divider1, View divider2, View divider3, View divider4, View divider5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTop = clTop;
    this.clBottom = clBottom;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivMore = ivMore;
    this.llCase1 = llCase1;
    this.llCase2 = llCase2;
    this.llCase3 = llCase3;
    this.llCase4 = llCase4;
    this.tvTitle = tvTitle;
    this.tvTip = tvTip;
    this.tvCount = tvCount;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
  }

  /**
   * Left to the subclass, which decides how a new or null presenter reaches the views.
   */
  public abstract void setPrestent(@Nullable HomeLawCaseBottomFragment.MyPrentent prestent);

  @Deprecated
  @NonNull
  public static HomeLawCaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout through ViewDataBinding; root may be null when attachToRoot is
    // false, as the two-argument overload passes.
    return ViewDataBinding.<HomeLawCaseBottomBinding>inflateInternal(inflater, R.layout.fragment_home_law_case_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeLawCaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's own layout parameters have no container to
    // resolve against.
    return ViewDataBinding.<HomeLawCaseBottomBinding>inflateInternal(inflater, R.layout.fragment_home_law_case_bottom, null, false, component);
  }

  @Deprecated
  public static HomeLawCaseBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the result is cast to this type.
    return (HomeLawCaseBottomBinding)bind(component, view, R.layout.fragment_home_law_case_bottom);
  }

  @NonNull
  public static HomeLawCaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three non-deprecated entry points use the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLawCaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeLawCaseBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
