/*
 * Binds the latest-law fragment layout: inflate builds the view tree and passes its root to bind.
 * bind finds the refresh container and the RecyclerView among the root's descendants. Both must be
 * present: bind returns a binding only when both lookups succeed, and otherwise throws with the
 * first missing ID's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

public final class FragmentLawLatestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ivRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLawLatestBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ivRefresh,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if asked for, happens in the next step through
    // addView.
    View root = inflater.inflate(R.layout.fragment_law_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawLatestBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.ivRefresh;
      // The lookup order sets which view is reported when several are missing. ivRefresh is
      // checked first, so it is named even if recyclerView is absent too.
      LinearLayout ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentLawLatestBinding((ConstraintLayout) rootView, ivRefresh, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
