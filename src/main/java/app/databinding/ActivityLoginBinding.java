/*
 * Gives typed access to the views of the activity_login layout: a RelativeLayout root, two nested
 * RelativeLayouts, three TextViews and a LinearLayout. inflate creates the layout and delegates to
 * bind. bind resolves each child by id in sequence and fails with a NullPointerException on the
 * first absent one, so a returned binding always holds six non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

/**
 * Instances come only from bind, through the static factories, because the constructor is private.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loginBackView;

  @NonNull
  public final RelativeLayout loginContentView;

  @NonNull
  public final TextView loginNameView;

  @NonNull
  public final TextView loginNumberView;

  @NonNull
  public final TextView loginPrivateView;

  @NonNull
  public final LinearLayout thirdLoginView;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loginBackView, @NonNull RelativeLayout loginContentView,
      @NonNull TextView loginNameView, @NonNull TextView loginNumberView,
      @NonNull TextView loginPrivateView, @NonNull LinearLayout thirdLoginView) {
    this.rootView = rootView;
    this.loginBackView = loginBackView;
    this.loginContentView = loginContentView;
    this.loginNameView = loginNameView;
    this.loginNumberView = loginNumberView;
    this.loginPrivateView = loginPrivateView;
    this.thirdLoginView = thirdLoginView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so bind receives the inflated
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument inflate
      // passes false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the throw after the block can report whichever view
    // was missing.
    int id;
    missingId: {
      id = R.id.loginBackView;
      RelativeLayout loginBackView = ViewBindings.findChildViewById(rootView, id);
      if (loginBackView == null) {
        break missingId;
      }

      id = R.id.loginContentView;
      RelativeLayout loginContentView = ViewBindings.findChildViewById(rootView, id);
      if (loginContentView == null) {
        break missingId;
      }

      id = R.id.loginNameView;
      TextView loginNameView = ViewBindings.findChildViewById(rootView, id);
      if (loginNameView == null) {
        break missingId;
      }

      id = R.id.loginNumberView;
      TextView loginNumberView = ViewBindings.findChildViewById(rootView, id);
      if (loginNumberView == null) {
        break missingId;
      }

      id = R.id.loginPrivateView;
      TextView loginPrivateView = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivateView == null) {
        break missingId;
      }

      // This id uses snake_case while the field is camelCase; the lookup must use the id exactly
      // as declared in the layout.
      id = R.id.third_login_view;
      LinearLayout thirdLoginView = ViewBindings.findChildViewById(rootView, id);
      if (thirdLoginView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, loginBackView, loginContentView,
          loginNameView, loginNumberView, loginPrivateView, thirdLoginView);
    }
    // Runs only after a break; for instance, a missing loginPrivateView yields a message ending in
    // :id/loginPrivateView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
