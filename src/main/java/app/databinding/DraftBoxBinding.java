/*
 * Gives typed access to the views of the activity_draft_box layout through Android data binding.
 * Every inflate and bind overload funnels into ViewDataBinding, which builds a concrete subclass
 * and hands the five child views to the protected constructor. The overloads without a component
 * argument supply DataBindingUtil's default component, so callers need not pick one.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class DraftBoxBinding extends ViewDataBinding {
  @NonNull
  public final TitleCommonBinding includeRefresh;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * Called by a subclass with views already located; includeRefresh is the binding of an included
   * title layout rather than a raw view, so that layout's own children are reached through it.
   */
  protected DraftBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleCommonBinding includeRefresh, LinearLayout emptyLayout, XRecyclerView recyclerView,
      TextView tvTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRefresh = includeRefresh;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DraftBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) gives the view layout params from parent but
    // leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DraftBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DraftBoxBinding>inflateInternal(inflater, R.layout.activity_draft_box, root, attachToRoot, component);
  }

  @NonNull
  public static DraftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DraftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<DraftBoxBinding>inflateInternal(inflater, R.layout.activity_draft_box, null, false, component);
  }

  public static DraftBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against activity_draft_box and the returned ViewDataBinding is cast to
    // this type.
    return (DraftBoxBinding)bind(component, view, R.layout.activity_draft_box);
  }
}
