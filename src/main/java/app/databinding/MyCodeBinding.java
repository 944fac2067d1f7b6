/*
 * Binds the fragment_my_code layout, whose LinearLayout root holds a single required RecyclerView;
 * inflate creates the tree and bind checks that this list exists before building the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

public final class MyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView codeListView;

  private MyCodeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView codeListView) {
    this.rootView = rootView;
    this.codeListView = codeListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here; attaching happens just below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCodeBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed: a failed lookup throws right here,
    // naming codeListView's resource.
    int id = R.id.codeListView;
    RecyclerView codeListView = ViewBindings.findChildViewById(rootView, id);
    if (codeListView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws.
    return new MyCodeBinding((LinearLayout) rootView, codeListView);
  }
}
