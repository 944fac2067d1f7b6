/*
 * Binds the VIP days screen, whose only required child is the back control vipChangedDaysBack
 * under a LinearLayout root. inflate builds the layout, adds it to the parent only when asked, and
 * hands the root to bind. bind throws NullPointerException naming the ID if the child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

public final class VipChangedDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout vipChangedDaysBack;

  private VipChangedDaysBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout vipChangedDaysBack) {
    this.rootView = rootView;
    this.vipChangedDaysBack = vipChangedDaysBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipChangedDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to resolve against, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipChangedDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_changed_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipChangedDaysBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.vipChangedDaysBack;
      RelativeLayout vipChangedDaysBack = ViewBindings.findChildViewById(rootView, id);
      if (vipChangedDaysBack == null) {
        break missingId;
      }

      // The single lookup has passed; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new VipChangedDaysBinding((LinearLayout) rootView, vipChangedDaysBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
