/*
 * Gives typed access to the views of the activity_bind_phone layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up eleven child views by id in a fixed order and builds the holder only when
 * every one is found. Otherwise it throws a NullPointerException naming the first id it could not
 * find. getRoot returns the same root view that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.TitleView;

/**
 * Every view field is final and assigned once in the private constructor, so after bind returns an
 * instance never points at a different view.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view handed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView bindPhoneTipText;

  @NonNull
  public final AppCompatTextView getCodeText;

  @NonNull
  public final AppCompatTextView preCodeText;

  @NonNull
  public final AppCompatTextView preNumText;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout codeLayout, @NonNull AppCompatEditText codeInput,
      @NonNull AppCompatEditText phoneInput, @NonNull TitleView titleView,
      @NonNull AppCompatTextView bindPhoneTipText, @NonNull AppCompatTextView getCodeText,
      @NonNull AppCompatTextView preCodeText, @NonNull AppCompatTextView preNumText,
      @NonNull AppCompatTextView submitText, @NonNull View lineOne, @NonNull View lineTwo) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.titleView = titleView;
    this.bindPhoneTipText = bindPhoneTipText;
    this.getCodeText = getCodeText;
    this.preCodeText = preCodeText;
    this.preNumText = preNumText;
    this.submitText = submitText;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot false makes
    // inflate return the layout's own root. Any attaching is then done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call below
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it still names the view that was
    // not found, which the error message needs.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the throw. The lookup order decides which id is reported when several views are
    // absent.
    missingId: {
      id = R.id.clCode;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.etInputCode;
      AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.etPhoneNum;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBindPhoneTip;
      AppCompatTextView bindPhoneTipText = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTipText == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.tvPreCode;
      AppCompatTextView preCodeText = ViewBindings.findChildViewById(rootView, id);
      if (preCodeText == null) {
        break missingId;
      }

      id = R.id.tvPreNum;
      AppCompatTextView preNumText = ViewBindings.findChildViewById(rootView, id);
      if (preNumText == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.viewLineOne;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.viewLineTwo;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException even after all children were found.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, codeLayout, codeInput,
          phoneInput, titleView, bindPhoneTipText, getCodeText, preCodeText, preNumText, submitText,
          lineOne, lineTwo);
    }
    // getResourceName gives the qualified form package:id/name. For example, a layout lacking
    // tvGetCode produces a message ending in :id/tvGetCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
