/*
 * Gives typed access to the dialog_custom layout: a LinearLayout root holding three text views and
 * one plain view. inflate builds the tree, and bind looks up the four ids in a fixed order. bind
 * returns a binding only when all four are found, and otherwise throws with the name of the first
 * missing id.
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

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvLeftSubmit;

  @NonNull
  public final TextView tvRightSubmit;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, after every lookup succeeded.
   */
  private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvLeftSubmit, @NonNull TextView tvRightSubmit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvLeftSubmit = tvLeftSubmit;
    this.tvRightSubmit = tvRightSubmit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind. Attaching is the separate
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the failed one; tvDialogTitle is
    // checked first and wins when several are missing.
    missingId: {
      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftSubmit;
      TextView tvLeftSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSubmit == null) {
        break missingId;
      }

      id = R.id.tvRightSubmit;
      TextView tvRightSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSubmit == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout rather than looked up, so another root type throws
      // ClassCastException.
      return new DialogCustomBinding((LinearLayout) rootView, tvDialogTitle, tvLeftSubmit,
          tvRightSubmit, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
