/*
 * Gives typed access to the twenty views of the item_case_detail_comment layout. It declares no
 * bindable variable and no setter, so callers fill these views directly through the public fields
 * rather than through layout expressions. The static inflate overloads build the tree from the
 * layout id, and the bind overloads wrap an existing tree. The forms without a component argument
 * pass DataBindingUtil's default.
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

public abstract class ItemCaseDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView layoutLike;

  /**
   * A CircleImageView from the hdodenhof library, which draws its image clipped to a circle. It
   * still extends ImageView, so image loaders can target it.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutChildComment;

  @NonNull
  public final RelativeLayout clContentTitle2;

  /**
   * Typed as ExpandTextview rather than a platform view, so that class's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final ExpandTextview tvContent;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final TextView tvLandlord;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvNameCover;

  @NonNull
  public final TextView tvNameShow;

  @NonNull
  public final TextView tvComplete;

  /**
   * Plain View rather than a subtype, so only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvFollow;

  /**
   * Twenty views are assigned positionally in field order. Thirteen are TextViews, so an argument
   * moved in the list would still compile and bind the wrong text.
   */
  protected ItemCaseDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView layoutLike, CircleImageView ivAvatar,
      LinearLayout layoutChildComment, RelativeLayout clContentTitle2, ExpandTextview tvContent,
      TextView tvArea, TextView tvTime, TextView tvLikeCount,
      TextView tvReply, TextView tvMoreComment, TextView tvLandlord, TextView tvUserName,
      TextView tvNameCover, TextView tvNameShow, TextView tvComplete, View viewLine,
      TextView tvDelete, TextView tvReport, ImageView ivShare, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLike = layoutLike;
    this.ivAvatar = ivAvatar;
    this.layoutChildComment = layoutChildComment;
    this.clContentTitle2 = clContentTitle2;
    this.tvContent = tvContent;
    this.tvArea = tvArea;
    this.tvTime = tvTime;
    this.tvLikeCount = tvLikeCount;
    this.tvReply = tvReply;
    this.tvMoreComment = tvMoreComment;
    this.tvLandlord = tvLandlord;
    this.tvUserName = tvUserName;
    this.tvNameCover = tvNameCover;
    this.tvNameShow = tvNameShow;
    this.tvComplete = tvComplete;
    this.viewLine = viewLine;
    this.tvDelete = tvDelete;
    this.tvReport = tvReport;
    this.ivShare = ivShare;
    this.tvFollow = tvFollow;
  }

  @NonNull
  public static ItemCaseDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCaseDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaseDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the item is added to
    // root right away.
    return ViewDataBinding.<ItemCaseDetailCommentBinding>inflateInternal(inflater, R.layout.item_case_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCaseDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCaseDetailCommentBinding>inflateInternal(inflater, R.layout.item_case_detail_comment, null, false, component);
  }

  public static ItemCaseDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCaseDetailCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind receives this layout id alongside the view, and its result is cast to
    // this type.
    return (ItemCaseDetailCommentBinding)bind(component, view, R.layout.item_case_detail_comment);
  }
}
