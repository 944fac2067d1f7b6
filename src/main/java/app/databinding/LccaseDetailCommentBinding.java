/*
 * Declares the data-binding holder for the case-detail comment screen. It has thirteen view fields
 * covering the header, the comment list, the like and share controls, and the bottom input bar. A
 * concrete subclass fills these fields through the protected constructor. The static bind and
 * inflate overloads pass this screen's layout resource to ViewDataBinding's bind or
 * inflateInternal. The library picks the concrete binding class for that layout id, and the result
 * is cast back to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class LccaseDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlNewsLike;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvCommentInput;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
   * it. The view arguments are stored in the order they arrive, so a subclass must pass them in
   * this exact sequence.
   */
  protected LccaseDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout clHead, ImageView ivLike, ImageView ivShare,
      LinearLayout llBottom, RelativeLayout rlNewsLike, XRecyclerView recyclerView,
      RelativeLayout layoutLike, View viewLine, TextView tvReplyCount, TextView tvLikeCount,
      TextView tvCommentInput, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.clHead = clHead;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.rlNewsLike = rlNewsLike;
    this.recyclerView = recyclerView;
    this.layoutLike = layoutLike;
    this.viewLine = viewLine;
    this.tvReplyCount = tvReplyCount;
    this.tvLikeCount = tvLikeCount;
    this.tvCommentInput = tvCommentInput;
    this.viewDivider = viewDivider;
  }

  public static LccaseDetailCommentBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil. The non-deprecated overloads therefore
    // behave like the deprecated ones called with whatever default has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LccaseDetailCommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library maps the view to a binding class by this layout id. The cast assumes the view
    // was inflated from activity_lccase_detail_comment.
    return (LccaseDetailCommentBinding)bind(bindingComponent, view, R.layout.activity_lccase_detail_comment);
  }

  @NonNull
  public static LccaseDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LccaseDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LccaseDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates and binds in one step. root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return (LccaseDetailCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lccase_detail_comment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LccaseDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no root and no attach, the inflated tree gets no layout params from a parent until the
    // caller adds it somewhere.
    return (LccaseDetailCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lccase_detail_comment, null, false, bindingComponent);
  }
}
