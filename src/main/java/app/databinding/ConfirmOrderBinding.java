/*
 * Gives typed access to the views of R.layout.activity_confirm_order through the ViewBinding
 * contract. Both inflate overloads inflate that layout and end in bind. bind looks up each of its
 * twenty-two child views by id beneath the given root and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. The included network-error section is stored as
 * its own NetworkErrorBinding. A missing view makes bind throw a NullPointerException instead of
 * returning a binding with null fields, so every public field is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.CheckPayView;
import com.fenverex.headline.widget.TitleView;

public final class ConfirmOrderBinding implements ViewBinding {
  /**
   * The layout's root view, held privately and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFee;

  @NonNull
  public final ConstraintLayout clTeamInfo;

  @NonNull
  public final ConstraintLayout flContent;

  /**
   * Holds the binding of the included section rather than its root view, so that section's own
   * child views are reached through this object's fields.
   */
  @NonNull
  public final NetworkErrorBinding includeRefresh;

  @NonNull
  public final CheckPayView payAlipay;

  @NonNull
  public final CheckPayView payWeChat;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvAmountsPayable;

  @NonNull
  public final AppCompatTextView tvAmountsPayableTip;

  @NonNull
  public final AppCompatTextView tvCheckTip;

  @NonNull
  public final AppCompatTextView tvCheckpayType;

  @NonNull
  public final AppCompatTextView tvDescTip;

  @NonNull
  public final AppCompatTextView tvOrderDetailsTip;

  @NonNull
  public final AppCompatTextView tvPolicyDesc;

  @NonNull
  public final AppCompatTextView tvSeatNum;

  @NonNull
  public final AppCompatTextView tvSeatTip;

  @NonNull
  public final AppCompatTextView tvTeamType;

  @NonNull
  public final AppCompatTextView tvTotaAmount;

  @NonNull
  public final AppCompatTextView tvTotaInfo;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument is
   * null when it runs.
   */
  private ConfirmOrderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBuy,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clFee, @NonNull ConstraintLayout clTeamInfo,
      @NonNull ConstraintLayout flContent, @NonNull NetworkErrorBinding includeRefresh,
      @NonNull CheckPayView payAlipay, @NonNull CheckPayView payWeChat,
      @NonNull TitleView titleView, @NonNull AppCompatTextView tvAmountsPayable,
      @NonNull AppCompatTextView tvAmountsPayableTip, @NonNull AppCompatTextView tvCheckTip,
      @NonNull AppCompatTextView tvCheckpayType, @NonNull AppCompatTextView tvDescTip,
      @NonNull AppCompatTextView tvOrderDetailsTip, @NonNull AppCompatTextView tvPolicyDesc,
      @NonNull AppCompatTextView tvSeatNum, @NonNull AppCompatTextView tvSeatTip,
      @NonNull AppCompatTextView tvTeamType, @NonNull AppCompatTextView tvTotaAmount,
      @NonNull AppCompatTextView tvTotaInfo) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clFee = clFee;
    this.clTeamInfo = clTeamInfo;
    this.flContent = flContent;
    this.includeRefresh = includeRefresh;
    this.payAlipay = payAlipay;
    this.payWeChat = payWeChat;
    this.titleView = titleView;
    this.tvAmountsPayable = tvAmountsPayable;
    this.tvAmountsPayableTip = tvAmountsPayableTip;
    this.tvCheckTip = tvCheckTip;
    this.tvCheckpayType = tvCheckpayType;
    this.tvDescTip = tvDescTip;
    this.tvOrderDetailsTip = tvOrderDetailsTip;
    this.tvPolicyDesc = tvPolicyDesc;
    this.tvSeatNum = tvSeatNum;
    this.tvSeatTip = tvSeatTip;
    this.tvTeamType = tvTeamType;
    this.tvTotaAmount = tvTotaAmount;
    this.tvTotaInfo = tvTotaInfo;
  }

  /**
   * Returns the same ConstraintLayout on every call; the narrowed return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a given parent is still used
    // to build layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      // Adds the root at the end of parent's children, keeping the layout params the inflater
      // built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup fails, it still holds the id the
      // exception has to name.
      id = R.id.btnBuy;
      // The result is typed by the assignment target, so a view of another class under this id
      // fails with a ClassCastException here instead of giving null.
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        // Jumps past the return below to the throw and skips all later lookups; for example, a
        // layout without btnBuy fails here before clBottom is searched.
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clFee;
      ConstraintLayout clFee = ViewBindings.findChildViewById(rootView, id);
      if (clFee == null) {
        break missingId;
      }

      id = R.id.clTeamInfo;
      ConstraintLayout clTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTeamInfo == null) {
        break missingId;
      }

      id = R.id.flContent;
      ConstraintLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.includeRefresh;
      View includeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeRefresh == null) {
        break missingId;
      }
      // The included layout is found as a plain View and wrapped in its own binding. The field
      // therefore holds an NetworkErrorBinding, not the view itself.
      NetworkErrorBinding binding_includeRefresh = NetworkErrorBinding.bind(includeRefresh);

      // From here on, a missing view also throws away the NetworkErrorBinding built above, since
      // nothing is returned.
      id = R.id.payAlipay;
      CheckPayView payAlipay = ViewBindings.findChildViewById(rootView, id);
      if (payAlipay == null) {
        break missingId;
      }

      id = R.id.payWeChat;
      CheckPayView payWeChat = ViewBindings.findChildViewById(rootView, id);
      if (payWeChat == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAmountsPayable;
      AppCompatTextView tvAmountsPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountsPayable == null) {
        break missingId;
      }

      id = R.id.tvAmountsPayableTip;
      AppCompatTextView tvAmountsPayableTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountsPayableTip == null) {
        break missingId;
      }

      id = R.id.tvCheckTip;
      AppCompatTextView tvCheckTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTip == null) {
        break missingId;
      }

      id = R.id.tvCheckpayType;
      AppCompatTextView tvCheckpayType = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpayType == null) {
        break missingId;
      }

      id = R.id.tvDescTip;
      AppCompatTextView tvDescTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTip == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailsTip;
      AppCompatTextView tvOrderDetailsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailsTip == null) {
        break missingId;
      }

      id = R.id.tvPolicyDesc;
      AppCompatTextView tvPolicyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyDesc == null) {
        break missingId;
      }

      id = R.id.tvSeatNum;
      AppCompatTextView tvSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNum == null) {
        break missingId;
      }

      id = R.id.tvSeatTip;
      AppCompatTextView tvSeatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatTip == null) {
        break missingId;
      }

      id = R.id.tvTeamType;
      AppCompatTextView tvTeamType = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamType == null) {
        break missingId;
      }

      id = R.id.tvTotaAmount;
      AppCompatTextView tvTotaAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotaAmount == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all twenty-two views were found.
      id = R.id.tvTotaInfo;
      AppCompatTextView tvTotaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotaInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a root of that class, even when
      // every child view is present.
      return new ConfirmOrderBinding((ConstraintLayout) rootView, btnBuy, clBottom, clContent,
          clFee, clTeamInfo, flContent, binding_includeRefresh, payAlipay, payWeChat, titleView,
          tvAmountsPayable, tvAmountsPayableTip, tvCheckTip, tvCheckpayType, tvDescTip,
          tvOrderDetailsTip, tvPolicyDesc, tvSeatNum, tvSeatTip, tvTeamType, tvTotaAmount,
          tvTotaInfo);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns that
    // number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
