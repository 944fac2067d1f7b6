/*
 * Binds the row layout of a renewal item: a LinearLayout root with a ConstraintLayout and nine
 * TextViews, each looked up once by id and kept as a final field. inflate always routes through
 * bind. bind checks the ten children in a fixed order and throws on the first one missing, so a
 * constructed binding never holds a null view. getRoot returns the LinearLayout for callers to add
 * to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

public final class ItemMyRenewalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNextDate;

  @NonNull
  public final TextView tvNextDateTip;

  @NonNull
  public final TextView tvNextPriceTip;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeTip;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanState;

  @NonNull
  public final TextView tvPriceDate;

  /**
   * Private, so bind, after its null checks, is the only way to build one.
   */
  private ItemMyRenewalBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPay,
      @NonNull TextView tvCancel, @NonNull TextView tvNextDate, @NonNull TextView tvNextDateTip,
      @NonNull TextView tvNextPriceTip, @NonNull TextView tvPayType,
      @NonNull TextView tvPayTypeTip, @NonNull TextView tvPlanName, @NonNull TextView tvPlanState,
      @NonNull TextView tvPriceDate) {
    this.rootView = rootView;
    this.clPay = clPay;
    this.tvCancel = tvCancel;
    this.tvNextDate = tvNextDate;
    this.tvNextDateTip = tvNextDateTip;
    this.tvNextPriceTip = tvNextPriceTip;
    this.tvPayType = tvPayType;
    this.tvPayTypeTip = tvPayTypeTip;
    this.tvPlanName = tvPlanName;
    this.tvPlanState = tvPlanState;
    this.tvPriceDate = tvPriceDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the row's root layout parameters then have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the row root, which bind
    // requires; attaching is done by addView afterwards and throws if parent is null.
    View root = inflater.inflate(R.layout.item_my_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRenewalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the failed
    // view. If tvPayType is absent, clPay through tvNextPriceTip are found, id is R.id.tvPayType
    // at the break, and the message names that view.
    missingId: {
      id = R.id.clPay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNextDate;
      TextView tvNextDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDate == null) {
        break missingId;
      }

      id = R.id.tvNextDateTip;
      TextView tvNextDateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDateTip == null) {
        break missingId;
      }

      id = R.id.tvNextPriceTip;
      TextView tvNextPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPriceTip == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPayTypeTip;
      TextView tvPayTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTip == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanState;
      TextView tvPlanState = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanState == null) {
        break missingId;
      }

      id = R.id.tvPriceDate;
      TextView tvPriceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemMyRenewalBinding((LinearLayout) rootView, clPay, tvCancel, tvNextDate,
          tvNextDateTip, tvNextPriceTip, tvPayType, tvPayTypeTip, tvPlanName, tvPlanState,
          tvPriceDate);
    }
    // getResourceName gives the full resource name, with package, type and entry, for the
    // exception message; it throws if the id names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
