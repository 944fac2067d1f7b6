/*
 * Declares the abstract data binding for the law article screen, holding an ImageView, a
 * RelativeLayout, an XRecyclerView and a TextView. The references are set once in the constructor.
 * Every static inflate and bind overload uses the activity_my_law_article layout id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The data binding library picks
 * the concrete subclass from that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class MyLawArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * An XRecyclerView, which comes from the jcodecraeer library rather than from androidx.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  protected MyLawArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout relativeLayout, XRecyclerView recyclerView,
      TextView textView) {
    // _localFieldCount sets how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public static MyLawArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // The result stays detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyLawArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLawArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_law_article, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MyLawArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root, layout params are not resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_law_article, null, false, bindingComponent);
  }

  public static MyLawArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyLawArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from this layout.
    return (MyLawArticleBinding)bind(bindingComponent, view, R.layout.activity_my_law_article);
  }
}
