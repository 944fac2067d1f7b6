/*
 * Holds typed references to every view in the article detail layout, and creates or attaches them
 * only through the static factories here. The shorter inflate forms and the one-argument bind add
 * DataBindingUtil's default component. They then pass the call to the deprecated overloads, which
 * call ViewDataBinding with R.layout.activity_article_detail. The object returned is a concrete
 * subclass that finds each view and passes it to the protected constructor. The constructor stores
 * each view in a final public field, so the same view objects serve the binding for its whole
 * life.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
 * Abstract, so callers never construct it directly. The inflate and bind factories return
 * whichever subclass the data binding runtime maps to this layout.
 */
public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivCollect;

  /**
   * A Lottie animation view rather than a plain ImageView. Code that drives it must use the
   * animation API, not only set an image.
   */
  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llRelated;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View divider;

  /**
   * Wraps a view stub. The view behind it exists only after the stub is inflated, so reach it
   * through the proxy and check its state instead of assuming the view is present.
   */
  @NonNull
  public final ViewStubProxy bindingComponent;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. The remaining arguments
   * arrive already found by the subclass and must follow exactly this order, because each is
   * assigned to the field of the same name.
   */
  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivBack, ConstraintLayout clTop,
      ConstraintLayout clBottom, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout contentLayout, CircleImageView ivAvatar, ImageView ivComment,
      ImageView ivMore, ImageView ivCollect, LottieAnimationView ivLike, ImageView ivShare,
      LinearLayout llAuthor, LinearLayout llComment, LinearLayout llRelated,
      LinearLayout llActions, RecyclerView recyclerView, RelativeLayout rlTitle,
      RelativeLayout rlContent, Toolbar toolbar, TextView tvAttention, TextView tvCommentNum,
      TextView tvUserName, TextView tvPublishTime, TextView tvReadCount, TextView tvArticleTitle, TextView tvInput,
      TextView tvTitle, View divider, ViewStubProxy bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.clTop = clTop;
    this.clBottom = clBottom;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivMore = ivMore;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llAuthor = llAuthor;
    this.llComment = llComment;
    this.llRelated = llRelated;
    this.llActions = llActions;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.rlContent = rlContent;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvCommentNum = tvCommentNum;
    this.tvUserName = tvUserName;
    this.tvPublishTime = tvPublishTime;
    this.tvReadCount = tvReadCount;
    this.tvArticleTitle = tvArticleTitle;
    this.tvInput = tvInput;
    this.tvTitle = tvTitle;
    this.divider = divider;
    this.bindingComponent = bindingComponent;
  }

  /**
   * Adds the process-wide default component and defers to the deprecated four-argument form. It
   * follows the usual LayoutInflater meaning of root and attachToRoot.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching. The caller must place the returned root view
   * into a hierarchy itself.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on ViewDataBinding creating the binding for this layout id, which this
    // class's subtypes provide.
    return (ActivityArticleDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_article_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false. The root's layout parameters are therefore not resolved
    // against any parent, and the view is left detached.
    return (ActivityArticleDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_article_detail, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivityArticleDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Goes through the ViewDataBinding static bind with this layout id. That bind chooses the
    // binding for the view tree passed in.
    return (ActivityArticleDetailBinding)bind(bindingComponent, view, R.layout.activity_article_detail);
  }
}
