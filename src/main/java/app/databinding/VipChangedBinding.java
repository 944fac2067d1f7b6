/*
 * Binds the VIP change screen: inflate creates the layout under an optional parent and passes its
 * root to bind. bind requires the back control and the code image to exist under a LinearLayout
 * root. A missing view makes bind throw NullPointerException with that view's resource name,
 * vipChangedBack being checked first. Otherwise the three views are wrapped in one binding with
 * final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

public final class VipChangedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout vipChangedBack;

  @NonNull
  public final ImageView vipChangedCode;

  private VipChangedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout vipChangedBack, @NonNull ImageView vipChangedCode) {
    this.rootView = rootView;
    this.vipChangedBack = vipChangedBack;
    this.vipChangedCode = vipChangedCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to the parent is a separate
    // step, so bind receives the same root either way, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipChangedBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.vipChangedBack;
      RelativeLayout vipChangedBack = ViewBindings.findChildViewById(rootView, id);
      if (vipChangedBack == null) {
        break missingId;
      }

      id = R.id.vipChangedCode;
      ImageView vipChangedCode = ViewBindings.findChildViewById(rootView, id);
      if (vipChangedCode == null) {
        break missingId;
      }

      // The cast checks that the layout's top view is a LinearLayout.
      return new VipChangedBinding((LinearLayout) rootView, vipChangedBack, vipChangedCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
