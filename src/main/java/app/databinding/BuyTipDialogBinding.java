/*
 * Holds typed references to the views of the fragment_buy_tip_dialog layout: a LinearLayout root
 * with a title text, a description text and left and right submit texts. Both inflate overloads
 * build the layout unattached and pass its root to bind. bind finds each child once and throws if
 * any is absent, so every public field is non-null once an instance exists.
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

import com.fenverex.headline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor, so a binding can never hold an
 * unchecked set of views.
 */
public final class BuyTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView describeText;

  @NonNull
  public final TextView leftSubmitText;

  @NonNull
  public final TextView rightSubmitText;

  @NonNull
  public final TextView titleText;

  private BuyTipDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView describeText, @NonNull TextView leftSubmitText,
      @NonNull TextView rightSubmitText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.describeText = describeText;
    this.leftSubmitText = leftSubmitText;
    this.rightSubmitText = rightSubmitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BuyTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into LayoutParams, and the
    // returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself, which bind needs, rather
    // than the parent. A non-null parent still supplies LayoutParams for the root. Attaching
    // happens below only on request, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_buy_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyTipDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvDescribe;
      // This cast must match the element type in the layout. A plain TextView with this id gives a
      // ClassCastException, not the missing-view message.
      AppCompatTextView describeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tvLeftSubmit;
      TextView leftSubmitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftSubmitText == null) {
        break missingId;
      }

      id = R.id.tvRightSubmit;
      TextView rightSubmitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightSubmitText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires that bind receive the layout's root itself, not
      // one of its inner views.
      return new BuyTipDialogBinding((LinearLayout) rootView, describeText, leftSubmitText,
          rightSubmitText, titleText);
    }
    // id still holds the lookup that failed. For example, if tvDescribe is found but tvLeftSubmit
    // is absent, the message ends with the full package:type/name resource name of tvLeftSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
