/*
 * Binds the activity_my_order layout. inflate builds the view tree, and bind looks up each
 * required child under the ConstraintLayout root, stopping at the first one that is missing. One
 * child, includeRefresh, is an included layout, so bind wraps it in a NetworkErrorBinding and the
 * failure rules of that binding apply as well. Callers then reach the title bar, the list, the
 * empty-state views and the nested binding through final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.buy.view.BuyHeadView;
import com.fenverex.headline.widget.TitleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class MyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BuyHeadView buyHeadView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Not a view but the nested binding; the included view itself is includeRefresh.getRoot().
   */
  @NonNull
  public final NetworkErrorBinding includeRefresh;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final XRecyclerView mRecycleView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Private; only bind supplies these arguments, after checking each lookup.
   */
  private MyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull BuyHeadView buyHeadView,
      @NonNull ConstraintLayout clContent, @NonNull NetworkErrorBinding includeRefresh,
      @NonNull LinearLayout llEmpty, @NonNull XRecyclerView mRecycleView,
      @NonNull TitleView titleView, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.buyHeadView = buyHeadView;
    this.clContent = clContent;
    this.includeRefresh = includeRefresh;
    this.llEmpty = llEmpty;
    this.mRecycleView = mRecycleView;
    this.titleView = titleView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root. parent, when given, supplies layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id tracks the last ID looked up, so a break reports exactly the view that was not found.
    missingId: {
      id = R.id.buyHeadView;
      BuyHeadView buyHeadView = ViewBindings.findChildViewById(rootView, id);
      if (buyHeadView == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.includeRefresh;
      // Looked up as a plain View because this ID belongs to the root of an included layout, which
      // is then handed to NetworkErrorBinding.bind.
      View includeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeRefresh == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. A missing tv_refresh inside the
      // include therefore throws from NetworkErrorBinding even if later views such as llEmpty are
      // also missing. The nested bind also casts the included root to LinearLayout.
      NetworkErrorBinding binding_includeRefresh = NetworkErrorBinding.bind(includeRefresh);

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      XRecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MyOrderBinding((ConstraintLayout) rootView, buyHeadView, clContent,
          binding_includeRefresh, llEmpty, mRecycleView, titleView, tvEmpty);
    }
    // Reached only through a break; the message carries the readable resource name rather than the
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
