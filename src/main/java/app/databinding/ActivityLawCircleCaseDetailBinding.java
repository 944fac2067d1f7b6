/*
 * Holds typed references to the views of the activity_law_circle_case_detail layout, from the app
 * bar and collapsing toolbar down to the footer actions, so callers can reach them without
 * findViewById. The class is abstract: a subclass passes every view, plus the binding component,
 * root view and local field count, through the protected constructor, which only stores them. The
 * static factories lead to one of two library calls: bind goes to ViewDataBinding.bind, and the
 * inflate variants go to ViewDataBinding.inflateInternal, each with this layout's id, and the
 * result is cast to this type. The non-deprecated entry points fill in DataBindingUtil's default
 * component before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenverex.headline.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends ViewDataBinding, so rebinding, lifecycle handling and pending-binding tracking come from
 * the library base class.
 */
public abstract class ActivityLawCircleCaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  /**
   * A Lottie animation view rather than a plain ImageView, so it can play a Lottie animation as
   * well as show an image.
   */
  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llActions;

  /**
   * Nothing in this class sets its adapter or layout manager; the caller must supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout llLike;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCaseNo;

  @NonNull
  public final TextView tvCaseType;

  @NonNull
  public final TextView tvCauseName;

  @NonNull
  public final TextView tvCaseNumber;

  @NonNull
  public final TextView tvCourtName;

  @NonNull
  public final TextView tvCasePlaintiff;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvCaseReason;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView tvTrialType;

  @NonNull
  public final TextView tvCaseCourtName;

  @NonNull
  public final TextView tvWriteComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View divider;

  /**
   * Wraps a ViewStub for a layout that is inflated later; getRoot and getBinding return null until
   * the stub has been inflated, so callers should check isInflated first.
   */
  @NonNull
  public final ViewStubProxy includedLayout;

  /**
   * Every view argument is stored exactly as given, with no lookup or check, so the subclass must
   * supply the views in this parameter order.
   */
  protected ActivityLawCircleCaseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView ivBack, ConstraintLayout clTop,
      ConstraintLayout llTitle, CollapsingToolbarLayout collapsingToolbar,
      CircleImageView ivAvatar, ImageView ivCollect, ImageView ivComment,
      LottieAnimationView ivLike, ImageView ivView, LinearLayout llInfo,
      LinearLayout llBottom, LinearLayout llActions, RecyclerView recyclerView,
      RelativeLayout llLike, RelativeLayout rlFooter, Toolbar toolbar, TextView tvAttention,
      TextView tvCaseNo, TextView tvCaseType, TextView tvCauseName, TextView tvCaseNumber,
      TextView tvCourtName, TextView tvCasePlaintiff, TextView tvUserName,
      TextView tvCommentNum, TextView tvDate, TextView tvCaseReason, TextView tvCaseTitle,
      TextView tvTrialType, TextView tvCaseCourtName, TextView tvWriteComment, TextView tvTitle,
      View divider, ViewStubProxy includedLayout) {
    // The base class keeps the component and root, and _localFieldCount sizes its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.clTop = clTop;
    this.llTitle = llTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.ivAvatar = ivAvatar;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivView = ivView;
    this.llInfo = llInfo;
    this.llBottom = llBottom;
    this.llActions = llActions;
    this.recyclerView = recyclerView;
    this.llLike = llLike;
    this.rlFooter = rlFooter;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvCaseNo = tvCaseNo;
    this.tvCaseType = tvCaseType;
    this.tvCauseName = tvCauseName;
    this.tvCaseNumber = tvCaseNumber;
    this.tvCourtName = tvCourtName;
    this.tvCasePlaintiff = tvCasePlaintiff;
    this.tvUserName = tvUserName;
    this.tvCommentNum = tvCommentNum;
    this.tvDate = tvDate;
    this.tvCaseReason = tvCaseReason;
    this.tvCaseTitle = tvCaseTitle;
    this.tvTrialType = tvTrialType;
    this.tvCaseCourtName = tvCaseCourtName;
    this.tvWriteComment = tvWriteComment;
    this.tvTitle = tvTitle;
    this.divider = divider;
    this.includedLayout = includedLayout;
  }

  @Deprecated
  public static ActivityLawCircleCaseDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from activity_law_circle_case_detail; the cast relies on the
    // library's mapper returning this layout's binding for that view.
    return (ActivityLawCircleCaseDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_law_circle_case_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityLawCircleCaseDetailBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return (ActivityLawCircleCaseDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_law_circle_case_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLawCircleCaseDetailBinding inflateUnattached(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root and false mean the view is inflated with no parent and without parent layout
    // params.
    return (ActivityLawCircleCaseDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_law_circle_case_detail, null, false, bindingComponent);
  }

  public static ActivityLawCircleCaseDetailBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLawCircleCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the new view under root only when attachToRoot is true.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLawCircleCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through inflateUnattached, using the default component.
    return inflateUnattached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
