/*
 * Gives typed access to the layout fragment_point_author_recomend, whose root is a
 * NestedScrollView holding a LinearLayout, a RecyclerView and two text views. inflate builds the
 * tree and hands its root to bind. bind finds the four ids in order and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

public final class FragmentZalvoZoRecommendBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvFollowAll;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Only bind calls this, after all four lookups returned non-null.
   */
  private FragmentZalvoZoRecommendBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llRefresh, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvFollowAll, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.llRefresh = llRefresh;
    this.recyclerView = recyclerView;
    this.tvFollowAll = tvFollowAll;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZalvoZoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML are not applied; the caller
    // attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZalvoZoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so root is the layout's own root; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_point_author_recomend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalvoZoRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llRefresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic result is cast to RecyclerView on assignment, so a different view class under
      // this id throws ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvFollowAll;
      AppCompatTextView tvFollowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAll == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView directly rather than found by id.
      return new FragmentZalvoZoRecommendBinding((NestedScrollView) rootView, llRefresh,
          recyclerView, tvFollowAll, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
