/*
 * Inflates activity_member_invitation_code and exposes its LinearLayout root plus eight child
 * views. Among them are a FrameLayout named fragmentContent and two groups, each made of a
 * LinearLayout, a View and a TextView. The inflater never attaches the root; it is added to the
 * parent explicitly when requested, and the tree then goes to bind. bind resolves the eight ids in
 * declaration order and throws a NullPointerException naming the first missing one, so a returned
 * binding has every field set. changeImg and codeImg are typed as plain View, so callers get no
 * image-specific methods from them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

public final class MemberInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backView;

  @NonNull
  public final View changeImg;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final LinearLayout changeView;

  @NonNull
  public final View codeImg;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final LinearLayout codeView;

  @NonNull
  public final FrameLayout fragmentContent;

  /**
   * Private, so instances come only from bind, which checks each view before calling this.
   */
  private MemberInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backView, @NonNull View changeImg, @NonNull TextView changeText,
      @NonNull LinearLayout changeView, @NonNull View codeImg, @NonNull TextView codeText,
      @NonNull LinearLayout codeView, @NonNull FrameLayout fragmentContent) {
    this.rootView = rootView;
    this.backView = backView;
    this.changeImg = changeImg;
    this.changeText = changeText;
    this.changeView = changeView;
    this.codeImg = codeImg;
    this.codeText = codeText;
    this.codeView = codeView;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout's root rather than the parent is
    // passed to bind.
    View root = inflater.inflate(R.layout.activity_member_invitation_code, parent, false);
    // If attachToParent is true and parent is null, this throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberInvitationCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message
    int id;
    // A break skips the constructor call and leaves id holding the id of the lookup that failed.
    missingId: {
      id = R.id.backView;
      RelativeLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.changeImg;
      // Looked up as a plain View, so a view of any type with this id is accepted.
      View changeImg = ViewBindings.findChildViewById(rootView, id);
      if (changeImg == null) {
        break missingId;
      }

      id = R.id.changeText;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.changeView;
      LinearLayout changeView = ViewBindings.findChildViewById(rootView, id);
      if (changeView == null) {
        break missingId;
      }

      id = R.id.codeImg;
      View codeImg = ViewBindings.findChildViewById(rootView, id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.codeView;
      LinearLayout codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.fragmentContent;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MemberInvitationCodeBinding((LinearLayout) rootView, backView, changeImg,
          changeText, changeView, codeImg, codeText, codeView, fragmentContent);
    }
    // If codeText is absent, for example, the message ends with codeText's resource name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
