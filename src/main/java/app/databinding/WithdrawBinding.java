/*
 * Binds the views of the activity_withdraw layout, whose root is a ConstraintLayout, to final
 * fields, including an editable text field and a custom TitleView. A caller inflates the layout
 * through inflate or hands an existing root to bind. bind resolves all fourteen children by id in
 * a fixed order and either returns a complete instance or throws with the name of the first id it
 * could not find. Unlike the two other bindings here, none of its fields refers to the root
 * itself, so every field comes from a child lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.TitleView;

public final class WithdrawBinding implements ViewBinding {
  /**
   * The root passed to bind. It is cast to ConstraintLayout only when the instance is built, after
   * every child lookup has succeeded, so with a wrong root type a missing child is still reported
   * first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatImageView ivPayType;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvPayType;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private, so every instance passes through bind's checks and all fourteen fields are non-null.
   */
  private WithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnSubmit,
      @NonNull ConstraintLayout clAmount, @NonNull AppCompatEditText etAmount,
      @NonNull AppCompatImageView ivPayType, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llPayType, @NonNull TitleView titleView, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvPayType, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvUnit, @NonNull View view, @NonNull View viewLineOne,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clAmount = clAmount;
    this.etAmount = etAmount;
    this.ivPayType = ivPayType;
    this.llAmount = llAmount;
    this.llPayType = llPayType;
    this.titleView = titleView;
    this.tvAll = tvAll;
    this.tvPayType = tvPayType;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.view = view;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, which means no container layout params and no attachment.
   */
  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so attaching happens only through the addView
   * below. With attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * As in the other bindings, each lookup first stores its id, so a break out of the labeled block
   * leaves id naming the missing view. A view that is found but has the wrong class fails on
   * assignment with ClassCastException instead.
   */
  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clAmount;
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.etAmount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivPayType;
      AppCompatImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.titleView;
      // TitleView is an app class, so the layout must declare this id on a TitleView or one of its
      // subclasses for the assignment to succeed.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      AppCompatTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLineOne;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.viewLineTwo;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The root cast happens here, only once all fourteen lookups have succeeded.
      return new WithdrawBinding((ConstraintLayout) rootView, btnSubmit, clAmount, etAmount,
          ivPayType, llAmount, llPayType, titleView, tvAll, tvPayType, tvTip, tvUnit, view,
          viewLineOne, viewLineTwo);
    }
    // Builds the failure message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
