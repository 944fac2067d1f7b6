/*
 * Inflates layout_check_pay and holds typed references to its root and three child views. Every
 * inflate call inflates without attaching, adds the root to the parent itself when asked, and
 * passes the tree to bind. bind looks up each child by id and throws at the first one missing. The
 * root doubles as container, so the same ConstraintLayout is stored in two fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

public final class CheckPayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvName;

  private CheckPayItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivImage, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.container = container;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which is what bind expects. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_check_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPayItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message
    int id;
    // Each break in this labeled block skips the return and jumps to the error path, with id still
    // holding the id of the lookup that failed.
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // container is the root itself, so it needs no lookup and cannot be missing. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CheckPayItemBinding((ConstraintLayout) rootView, ivCheck, ivImage, container,
          tvName);
    }
    // The numeric id becomes its resource name for the message; a missing tvName, for example, is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
