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
 * Abstract binding for R.layout.activity_law_circle_case_detail. A concrete subclass supplies the
 * views and the binding logic. Every static factory below resolves to this same layout id, so all
 * of them yield the same view tree.
 */
public abstract class ActivityLawCircleCaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView tvCaseDate;

  @NonNull
  public final TextView tvCaseType;

  @NonNull
  public final TextView tvCaseCause;

  @NonNull
  public final TextView tvCaseNumber;

  @NonNull
  public final TextView tvCaseStatus;

  @NonNull
  public final TextView tvCasePlaintiff;

  @NonNull
  public final TextView tvCaseDefendant;

  @NonNull
  public final TextView tvCaseSummary;

  @NonNull
  public final TextView tvCaseAmount;

  @NonNull
  public final TextView tvCaseReason;

  @NonNull
  public final TextView tvCaseLevel;

  @NonNull
  public final TextView tvCaseTime;

  @NonNull
  public final TextView tvCaseCourtName;

  @NonNull
  public final TextView tvCaseTag;

  @NonNull
  public final TextView tvCaseProgress;

  @NonNull
  public final View divider;

  /**
   * This is a ViewStubProxy rather than a view because the stub's content exists only after it is
   * inflated. Callers reach it through the proxy instead of holding a view reference.
   */
  @NonNull
  public final ViewStubProxy includedLayout;

  /**
   * Each argument is stored as-is into its final field. Many parameters share a type (TextView,
   * ImageView, LinearLayout), so a caller passing them in the wrong order still compiles and binds
   * the wrong views.
   */
  protected ActivityLawCircleCaseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView ivIcon, ConstraintLayout clTop,
      ConstraintLayout clContent, CollapsingToolbarLayout collapsingToolbar,
      CircleImageView avatarImage, ImageView ivCover, ImageView ivShare,
      LottieAnimationView animationView, ImageView ivLike, LinearLayout llInfo,
      LinearLayout llBottom, LinearLayout llActions, RecyclerView recyclerList,
      RelativeLayout rlHeader, RelativeLayout rlFooter, Toolbar toolbar, TextView tvCaseTitle,
      TextView tvCaseDate, TextView tvCaseType, TextView tvCaseCause, TextView tvCaseNumber,
      TextView tvCaseStatus, TextView tvCasePlaintiff, TextView tvCaseDefendant,
      TextView tvCaseSummary, TextView tvCaseAmount, TextView tvCaseReason, TextView tvCaseLevel,
      TextView tvCaseTime, TextView tvCaseCourtName, TextView tvCaseTag, TextView tvCaseProgress,
      View divider, ViewStubProxy includedLayout) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivIcon = ivIcon;
    this.clTop = clTop;
    this.clContent = clContent;
    this.collapsingToolbar = collapsingToolbar;
    this.avatarImage = avatarImage;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.animationView = animationView;
    this.ivLike = ivLike;
    this.llInfo = llInfo;
    this.llBottom = llBottom;
    this.llActions = llActions;
    this.recyclerList = recyclerList;
    this.rlHeader = rlHeader;
    this.rlFooter = rlFooter;
    this.toolbar = toolbar;
    this.tvCaseTitle = tvCaseTitle;
    this.tvCaseDate = tvCaseDate;
    this.tvCaseType = tvCaseType;
    this.tvCaseCause = tvCaseCause;
    this.tvCaseNumber = tvCaseNumber;
    this.tvCaseStatus = tvCaseStatus;
    this.tvCasePlaintiff = tvCasePlaintiff;
    this.tvCaseDefendant = tvCaseDefendant;
    this.tvCaseSummary = tvCaseSummary;
    this.tvCaseAmount = tvCaseAmount;
    this.tvCaseReason = tvCaseReason;
    this.tvCaseLevel = tvCaseLevel;
    this.tvCaseTime = tvCaseTime;
    this.tvCaseCourtName = tvCaseCourtName;
    this.tvCaseTag = tvCaseTag;
    this.tvCaseProgress = tvCaseProgress;
    this.divider = divider;
    this.includedLayout = includedLayout;
  }

  /**
   * Binds an already-inflated view with an explicit binding component. The result is cast to this
   * type, so the view must come from this same layout.
   */
  @Deprecated
  public static ActivityLawCircleCaseDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityLawCircleCaseDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_law_circle_case_detail);
  }

  /**
   * Inflates with an explicit component. root and attachToRoot follow LayoutInflater's rules.
   */
  @Deprecated
  @NonNull
  public static ActivityLawCircleCaseDetailBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityLawCircleCaseDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_law_circle_case_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as inflateWithComponent with no parent and no attachment. The root view therefore gets no
   * layout params from a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityLawCircleCaseDetailBinding inflateUnattached(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityLawCircleCaseDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_law_circle_case_detail, null, false, bindingComponent);
  }

  /**
   * The non-deprecated entry points all pass DataBindingUtil's default component. A component set
   * there applies to every binding made here.
   */
  public static ActivityLawCircleCaseDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLawCircleCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLawCircleCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to anything; the caller must add it to a parent.
    return inflateUnattached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
