/*
 * Binds the layout_network_error layout, whose LinearLayout root also serves as the container
 * field, plus a required tv_refresh TextView found by ID; bind throws if that child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

public final class NetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns both from the one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvRefresh;

  private NetworkErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.container = container;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorBinding bind(@NonNull View rootView) {
    // The root itself fills the container role, so no lookup is made for it; a root that is not a
    // LinearLayout throws ClassCastException here, before tv_refresh is checked.
    LinearLayout container = (LinearLayout) rootView;

    // This path also runs when the layout is included elsewhere; for example, MyOrderBinding.bind
    // passes its includeRefresh view here.
    int id = R.id.tv_refresh;
    TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
    if (tvRefresh == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NetworkErrorBinding((LinearLayout) rootView, container, tvRefresh);
  }
}
