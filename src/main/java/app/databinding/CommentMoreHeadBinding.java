/*
 * Declares the abstract binding for the comment header layout, holding four view references that
 * are set once in the constructor. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. When no
 * component is given, they use DataBindingUtil.getDefaultComponent(). The data binding library
 * picks the concrete subclass from that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;

/**
 * Abstract binding for layout_law_circle_case_detail_comment_more_head. commentItem is the
 * binding of an included ItemCaseDetailCommentBinding layout, not a single view.
 */
public abstract class CommentMoreHeadBinding extends ViewDataBinding {
  @NonNull
  public final ItemCaseDetailCommentBinding commentItem;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final View viewDivider;

  protected CommentMoreHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCaseDetailCommentBinding commentItem, LinearLayout layoutHeader, TextView tvCommentCount,
      View viewDivider) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentItem = commentItem;
    this.layoutHeader = layoutHeader;
    this.tvCommentCount = tvCommentCount;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static CommentMoreHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentMoreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentMoreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is a generic type, so no cast is needed for the return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_law_circle_case_detail_comment_more_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CommentMoreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach set to false, the root's layout params are not resolved
    // against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_law_circle_case_detail_comment_more_head, null, false, bindingComponent);
  }

  public static CommentMoreHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentMoreHeadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (CommentMoreHeadBinding)bind(bindingComponent, view, R.layout.layout_law_circle_case_detail_comment_more_head);
  }
}
