/*
 * Gives typed access to the views of the activity_order_write_bill layout. Both inflate overloads
 * build the view tree and pass its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up 23 views below the root by id, in a fixed order, and hands them to the
 * private constructor. So an instance only exists once every field has been found; otherwise bind
 * throws, naming the first missing id. The binding keeps no other state and does no work after
 * construction.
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

/**
 *订单，填写账单界面
 */
public final class ActivityOrderWriteBillBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the very view passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final AppCompatEditText etTicketHead;

  @NonNull
  public final AppCompatEditText etTicketNo;

  @NonNull
  public final AppCompatImageView ivBussiness;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final LinearLayout llBusinessUnit;

  @NonNull
  public final LinearLayout llPersonUnit;

  @NonNull
  public final LinearLayout llTicketHead;

  @NonNull
  public final LinearLayout llTicketNo;

  @NonNull
  public final LinearLayout llTicketType;

  @NonNull
  public final LinearLayout llTypeTicket;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvBillInfoTip;

  @NonNull
  public final AppCompatTextView tvBillLaw;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyTip;

  @NonNull
  public final AppCompatTextView tvOrderInfoTip;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvOrderNoTip;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTicketType;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLineTwo;

  /**
   * Only bind calls this, and only after all 23 lookups returned non-null, which is what backs the
   * NonNull marks on the fields.
   */
  private ActivityOrderWriteBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clOrderInfo,
      @NonNull AppCompatEditText etTicketHead, @NonNull AppCompatEditText etTicketNo,
      @NonNull AppCompatImageView ivBussiness, @NonNull AppCompatImageView ivPerson,
      @NonNull LinearLayout llBusinessUnit, @NonNull LinearLayout llPersonUnit,
      @NonNull LinearLayout llTicketHead, @NonNull LinearLayout llTicketNo,
      @NonNull LinearLayout llTicketType, @NonNull LinearLayout llTypeTicket,
      @NonNull TitleView titleView, @NonNull AppCompatTextView tvBillInfoTip,
      @NonNull AppCompatTextView tvBillLaw, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMoneyTip, @NonNull AppCompatTextView tvOrderInfoTip,
      @NonNull AppCompatTextView tvOrderNo, @NonNull AppCompatTextView tvOrderNoTip,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvTicketType,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clOrderInfo = clOrderInfo;
    this.etTicketHead = etTicketHead;
    this.etTicketNo = etTicketNo;
    this.ivBussiness = ivBussiness;
    this.ivPerson = ivPerson;
    this.llBusinessUnit = llBusinessUnit;
    this.llPersonUnit = llPersonUnit;
    this.llTicketHead = llTicketHead;
    this.llTicketNo = llTicketNo;
    this.llTicketType = llTicketType;
    this.llTypeTicket = llTypeTicket;
    this.titleView = titleView;
    this.tvBillInfoTip = tvBillInfoTip;
    this.tvBillLaw = tvBillLaw;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvOrderInfoTip = tvOrderInfoTip;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTip = tvOrderNoTip;
    this.tvSubmit = tvSubmit;
    this.tvTicketType = tvTicketType;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup; it is fixed at construction.
    return rootView;
  }

  @NonNull
  public static ActivityOrderWriteBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes from the XML are not
    // applied until the caller places it in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderWriteBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params for
    // the root, and the explicit addView below does the attaching. So root is always the layout's
    // own root view, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_order_write_bill, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderWriteBillBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id, looks the view up and breaks out on null; only when all 23 succeed is the
    // return reached. Because the checks run in this order, only the first missing id is reported:
    // if etTicketNo and tvSubmit were both absent, the message would name etTicketNo.
    missingId: {
      id = R.id.clContent;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // declared type on assignment. So a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clOrderInfo;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.etTicketHead;
      AppCompatEditText etTicketHead = ViewBindings.findChildViewById(rootView, id);
      if (etTicketHead == null) {
        break missingId;
      }

      id = R.id.etTicketNo;
      AppCompatEditText etTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (etTicketNo == null) {
        break missingId;
      }

      id = R.id.ivBussiness;
      AppCompatImageView ivBussiness = ViewBindings.findChildViewById(rootView, id);
      if (ivBussiness == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      AppCompatImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.llBusinessUnit;
      LinearLayout llBusinessUnit = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessUnit == null) {
        break missingId;
      }

      id = R.id.llPersonUnit;
      LinearLayout llPersonUnit = ViewBindings.findChildViewById(rootView, id);
      if (llPersonUnit == null) {
        break missingId;
      }

      id = R.id.llTicketHead;
      LinearLayout llTicketHead = ViewBindings.findChildViewById(rootView, id);
      if (llTicketHead == null) {
        break missingId;
      }

      id = R.id.llTicketNo;
      LinearLayout llTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (llTicketNo == null) {
        break missingId;
      }

      id = R.id.llTicketType;
      LinearLayout llTicketType = ViewBindings.findChildViewById(rootView, id);
      if (llTicketType == null) {
        break missingId;
      }

      id = R.id.llTypeTicket;
      LinearLayout llTypeTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTicket == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBillInfoTip;
      AppCompatTextView tvBillInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBillInfoTip == null) {
        break missingId;
      }

      id = R.id.tvBillLaw;
      AppCompatTextView tvBillLaw = ViewBindings.findChildViewById(rootView, id);
      if (tvBillLaw == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyTip;
      AppCompatTextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoTip;
      AppCompatTextView tvOrderInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoTip == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderNoTip;
      AppCompatTextView tvOrderNoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTicketType;
      AppCompatTextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.viewLineTwo;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The root itself is not looked up by id but cast directly, so a tree whose root is not a
      // ConstraintLayout throws ClassCastException here even when all ids were found.
      return new ActivityOrderWriteBillBinding((ConstraintLayout) rootView, clContent, clOrderInfo,
          etTicketHead, etTicketNo, ivBussiness, ivPerson, llBusinessUnit, llPersonUnit, llTicketHead,
          llTicketNo, llTicketType, llTypeTicket, titleView, tvBillInfoTip, tvBillLaw, tvMoney,
          tvMoneyTip, tvOrderInfoTip, tvOrderNo, tvOrderNoTip, tvSubmit, tvTicketType, viewLineTwo);
    }
    // Reached only through a break, so id always holds a failed lookup; getResourceName turns the
    // number into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this, so it reaches their callers as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
