/*
 * Binds the fragment_other_store layout: the root LinearLayout, two LinearLayout sections, a count
 * TextView and a status bar View, all of them required. inflate builds the view tree, and bind
 * looks up each child by id, throwing with the resource name of the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenverex.headline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOtherStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEstate;

  @NonNull
  public final LinearLayout llIntellectual;

  @NonNull
  public final TextView tvIntellectualCount;

  @NonNull
  public final View statusBarView;

  private FragmentOtherStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEstate, @NonNull LinearLayout llIntellectual,
      @NonNull TextView tvIntellectualCount, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.llEstate = llEstate;
    this.llIntellectual = llIntellectual;
    this.tvIntellectualCount = tvIntellectualCount;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the manual addView below does that, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_other_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherStoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still set
    // to the identifier that failed.
    missingId: {
      id = R.id.llEstate;
      LinearLayout llEstate = ViewBindings.findChildViewById(rootView, id);
      if (llEstate == null) {
        break missingId;
      }

      id = R.id.llIntellectual;
      LinearLayout llIntellectual = ViewBindings.findChildViewById(rootView, id);
      if (llIntellectual == null) {
        break missingId;
      }

      // The TextView field tvIntellectualCount is read from the id llIntellectualCount, so the
      // layout must declare that id on a TextView, or the assignment throws ClassCastException.
      id = R.id.llIntellectualCount;
      TextView tvIntellectualCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectualCount == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a LinearLayout.
      return new FragmentOtherStoreBinding((LinearLayout) rootView, llEstate, llIntellectual,
          tvIntellectualCount, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
