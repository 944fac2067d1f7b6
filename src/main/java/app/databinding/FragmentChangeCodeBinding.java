/*
 * Typed holder for the fragment_change_code layout, whose root is a RelativeLayout. It has five
 * required children: a submit text view, a description container, an edit text, an image and a
 * plain text view. inflate builds the tree and passes it to bind. bind resolves the children by ID
 * in declaration order and returns a holder only if none is missing; otherwise it throws
 * NullPointerException naming the first absent ID.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

public final class FragmentChangeCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because of the cast in bind, it is the same object that was passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final LinearLayout descView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final ImageView ivEqCode;

  @NonNull
  public final AppCompatTextView textView;

  private FragmentChangeCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull LinearLayout descView,
      @NonNull AppCompatEditText etCode, @NonNull ImageView ivEqCode,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.descView = descView;
    this.etCode = etCode;
    this.ivEqCode = ivEqCode;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than here, so the returned root is this
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_change_code, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCodeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.descView;
      LinearLayout descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivEqCode;
      ImageView ivEqCode = ViewBindings.findChildViewById(rootView, id);
      if (ivEqCode == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentChangeCodeBinding((RelativeLayout) rootView, btnSubmit, descView, etCode,
          ivEqCode, textView);
    }
    // Example: when etCode is missing, the lookups for btnSubmit and descView have already
    // succeeded, id is R.id.etCode, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
