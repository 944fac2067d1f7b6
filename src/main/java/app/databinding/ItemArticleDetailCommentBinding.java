/*
 * Declares the typed handle for the item_article_detail_comment layout: seventeen view fields for
 * a comment row, including a CircleImageView, an ExpandTextview, several TextViews and
 * LinearLayouts, and a plain divider View. No setter or bindable field is declared, so apart from
 * the inherited ViewDataBinding machinery the class only holds views. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the ones that take a
 * component. Those pass this layout's ID to ViewDataBinding to inflate or bind, and they return
 * the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.ExpandTextview;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemArticleDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommentLike;

  @NonNull
  public final CircleImageView ivCommentUserHead;

  @NonNull
  public final LinearLayout llCommentInfo;

  @NonNull
  public final LinearLayout llCommentLike;

  /**
   * Holds the same RelativeLayout that the concrete subclass passes as the root, so callers can
   * reach it here or through getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ExpandTextview tvCommentContent;

  @NonNull
  public final TextView tvCommentLikeArea;

  @NonNull
  public final TextView tvCommentLikeDate;

  @NonNull
  public final TextView tvCommentLikeNum;

  @NonNull
  public final TextView tvCommentLikeReply;

  @NonNull
  public final TextView tvCommentShowMore;

  @NonNull
  public final TextView tvCommentUserLandlord;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvCommentUserNameCover;

  @NonNull
  public final TextView tvCommentUserNameShow;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final View viewLine;

  /**
   * The seventeen views must be passed in this exact order. Many share the TextView type, so a
   * misordered argument would still compile and attach the wrong view to a field.
   */
  protected ItemArticleDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommentLike, CircleImageView ivCommentUserHead, LinearLayout llCommentInfo,
      LinearLayout llCommentLike, RelativeLayout rootLayout, ExpandTextview tvCommentContent,
      TextView tvCommentLikeArea, TextView tvCommentLikeDate, TextView tvCommentLikeNum,
      TextView tvCommentLikeReply, TextView tvCommentShowMore, TextView tvCommentUserLandlord,
      TextView tvCommentUserName, TextView tvCommentUserNameCover, TextView tvCommentUserNameShow,
      TextView tvComplete, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommentLike = ivCommentLike;
    this.ivCommentUserHead = ivCommentUserHead;
    this.llCommentInfo = llCommentInfo;
    this.llCommentLike = llCommentLike;
    this.rootLayout = rootLayout;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentLikeArea = tvCommentLikeArea;
    this.tvCommentLikeDate = tvCommentLikeDate;
    this.tvCommentLikeNum = tvCommentLikeNum;
    this.tvCommentLikeReply = tvCommentLikeReply;
    this.tvCommentShowMore = tvCommentShowMore;
    this.tvCommentUserLandlord = tvCommentUserLandlord;
    this.tvCommentUserName = tvCommentUserName;
    this.tvCommentUserNameCover = tvCommentUserNameCover;
    this.tvCommentUserNameShow = tvCommentUserNameShow;
    this.tvComplete = tvComplete;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemArticleDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent() as the default for the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned row is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_article_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached with default layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_article_detail_comment, null, false, component);
  }

  public static ItemArticleDetailCommentBinding bind(@NonNull View view) {
    // Wraps a row that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleDetailCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID here decides which binding class ViewDataBinding.bind creates, so the view
    // must be inflated from item_article_detail_comment.
    return (ItemArticleDetailCommentBinding) ViewDataBinding.bind(component, view, R.layout.item_article_detail_comment);
  }
}
