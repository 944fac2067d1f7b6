/*
 * Gives typed access to the layout_title_view tree: a ConstraintLayout root holding a
 * LinearLayout, an image view and three text views. inflate builds the tree unattached and passes
 * it to bind. bind finds the five children by id and either returns a complete binding or throws
 * naming the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenverex.headline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final AppCompatTextView backText;

  @NonNull
  public final AppCompatTextView rightSubmitText;

  @NonNull
  public final AppCompatTextView titleText;

  private TitleViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView backIcon, @NonNull LinearLayout backLayout,
      @NonNull AppCompatTextView backText, @NonNull AppCompatTextView rightSubmitText,
      @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.backLayout = backLayout;
    this.backText = backText;
    this.rightSubmitText = rightSubmitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into LayoutParams and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind. If attachToParent is true, parent
    // must be non-null, or the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // R.id.tvRightSubmit and R.id.tvTitle are the same ints that BuyTipDialogBinding looks up,
    // since ids are global in R. Each bind searches only below its own rootView, so the layouts do
    // not clash, but here both must be AppCompatTextView.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout backLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView backText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.tvRightSubmit;
      AppCompatTextView rightSubmitText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rightSubmitText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. rootView must be the layout's ConstraintLayout
      // root for the cast to hold.
      return new TitleViewBinding((ConstraintLayout) rootView, backIcon, backLayout, backText,
          rightSubmitText, titleText);
    }
    // id names the first lookup that failed in ivBack, llBack, tvBack, tvRightSubmit, tvTitle
    // order, e.g. with llBack and tvTitle both absent, llBack is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
