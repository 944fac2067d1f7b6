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

/**
 * Binding for R.layout.item_case_detail_comment. It declares no presenter or other bindable
 * variable, so only the views below are exposed.
 */
public abstract class ItemCaseDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addLayout;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final LinearLayout clContentTitle;

  @NonNull
  public final RelativeLayout clContentTitle2;

  @NonNull
  public final ExpandTextview expandTextView;

  @NonNull
  public final TextView itemCommentNameTv;

  @NonNull
  public final TextView itemCommentTimeTv;

  @NonNull
  public final TextView itemPraiseTv;

  @NonNull
  public final TextView replayCountTv;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * This field is typed as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View view;

  /**
   * Argument order matches field order. Several parameters are TextViews, so swapping two would
   * still compile and bind the wrong views.
   */
  protected ItemCaseDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addLayout, CircleImageView circleImageView,
      LinearLayout clContentTitle, RelativeLayout clContentTitle2, ExpandTextview expandTextView,
      TextView itemCommentNameTv, TextView itemCommentTimeTv, TextView itemPraiseTv,
      TextView replayCountTv, TextView tvDistrict, TextView tvLetter, TextView tvName,
      TextView tvOrigin, TextView tvTime, TextView tvTimeTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.circleImageView = circleImageView;
    this.clContentTitle = clContentTitle;
    this.clContentTitle2 = clContentTitle2;
    this.expandTextView = expandTextView;
    this.itemCommentNameTv = itemCommentNameTv;
    this.itemCommentTimeTv = itemCommentTimeTv;
    this.itemPraiseTv = itemPraiseTv;
    this.replayCountTv = replayCountTv;
    this.tvDistrict = tvDistrict;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
    this.tvOrigin = tvOrigin;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.view = view;
  }

  @NonNull
  public static ItemCaseDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCaseDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaseDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach inflateInternal with this one layout id.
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
    // The cast assumes the view was inflated from item_case_detail_comment.
    return (ItemCaseDetailCommentBinding)bind(component, view, R.layout.item_case_detail_comment);
  }
}
