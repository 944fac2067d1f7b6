/*
 * Gives typed access to the views of the item_point_author layout: a circular head image, a follow
 * container, two AppCompatTextViews and two TextViews under a ConstraintLayout root. inflate
 * creates the layout and hands the root to bind. bind finds each child by id in a set order and
 * throws a NullPointerException naming the first one absent, so a returned binding never holds a
 * null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are assigned once in the private constructor and reached only through bind.
 */
public final class ItemZalvoZoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView followCancelText;

  @NonNull
  public final AppCompatTextView numText;

  private ItemZalvoZoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headImage, @NonNull LinearLayout followLayout,
      @NonNull AppCompatTextView authorText, @NonNull TextView followText,
      @NonNull TextView followCancelText, @NonNull AppCompatTextView numText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.followLayout = followLayout;
    this.authorText = authorText;
    this.followText = followText;
    this.followCancelText = followCancelText;
    this.numText = numText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZalvoZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZalvoZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is item_point_author, so bind expects that layout's child ids.
    View root = inflater.inflate(R.layout.item_point_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZalvoZoBinding bind(@NonNull View rootView) {
    // Stays set to the id being looked up when a break happens, so the error names that view.
    int id;
    // Each null result jumps past the return to the throw. For example, with ivHead and tvNum both
    // absent, only ivHead is reported because it is checked first.
    missingId: {
      id = R.id.ivHead;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tvFollowCancel;
      TextView followCancelText = ViewBindings.findChildViewById(rootView, id);
      if (followCancelText == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemZalvoZoBinding((ConstraintLayout) rootView, headImage, followLayout,
          authorText, followText, followCancelText, numText);
    }
    // Runs only after a break, resolving the numeric id to its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
