/*
 * Gives typed access to seven views of the fragment_choose_file_type_bottom layout and a bindable
 * slot for a ChooseFileTypeBottomFragment.MyPrestent presenter. Instances come only from the
 * static overloads. The inflate overloads create the view tree from that layout id, and the bind
 * overloads wrap a tree that already exists. The overloads without a component argument use
 * DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.ChooseFileTypeBottomFragment;

public abstract class FragmentChooseFileTypeBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RelativeLayout rlChoose;

  /**
   * Null until setPresenter is called, since the constructor leaves it unset.
   */
  @Bindable
  protected ChooseFileTypeBottomFragment.MyPrestent mPresenter;

  /**
   * Parameter order matches the field order here. llOne and llTwo are both LinearLayouts, so
   * swapping them would compile but mix up the two views.
   */
  protected FragmentChooseFileTypeBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, ImageView ivFile, ImageView ivRight,
      ConstraintLayout llMain, LinearLayout llOne, LinearLayout llTwo,
      RelativeLayout rlChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivFile = ivFile;
    this.ivRight = ivRight;
    this.llMain = llMain;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.rlChoose = rlChoose;
  }

  /**
   * Abstract; the concrete subclass supplies how the presenter reaches the layout's bindings.
   */
  public abstract void setPresenter(@Nullable ChooseFileTypeBottomFragment.MyPrestent presenter);

  @NonNull
  public static FragmentChooseFileTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseFileTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root, which then must be non-null.
    // With false, root only shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseFileTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseFileTypeBottomBinding>inflateInternal(inflater, R.layout.fragment_choose_file_type_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseFileTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentChooseFileTypeBottomBinding>inflateInternal(inflater, R.layout.fragment_choose_file_type_bottom, null, false, component);
  }

  public static FragmentChooseFileTypeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseFileTypeBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChooseFileTypeBottomBinding)bind(component, view, R.layout.fragment_choose_file_type_bottom);
  }
}
