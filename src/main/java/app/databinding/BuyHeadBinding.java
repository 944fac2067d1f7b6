/*
 * Wraps a header layout made of a circular image and three text views, giving typed access to each
 * child. Both inflate overloads end in bind. bind finds every required child under the root, casts
 * it to its view type and passes them all to the private constructor. A missing child ends in a
 * NullPointerException that names its resource ID. The instance holds only final view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuyHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView renewText;

  @NonNull
  public final AppCompatTextView tvExpire;

  private BuyHeadBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView renewText,
      @NonNull AppCompatTextView tvExpire) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.nameText = nameText;
    this.renewText = renewText;
    this.tvExpire = tvExpire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_buy_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first one missing, leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.ivHead;
      CircleImageView ivHead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      AppCompatTextView tvExpire = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      // nameText is read from R.id.tvName and renewText from R.id.tvRenew. The lookup order also
      // differs from the constructor's argument order.
      id = R.id.tvName;
      AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      AppCompatTextView renewText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (renewText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here even after all four children were found.
      return new BuyHeadBinding((ConstraintLayout) rootView, ivHead, nameText, renewText,
          tvExpire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
