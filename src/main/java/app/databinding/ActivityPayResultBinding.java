/*
 * Holds typed references to the views of the activity_pay_result layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and hands it to bind. bind looks up each
 * required child by ID in a fixed order and builds the holder only when all twelve are found. The
 * first missing ID stops the search, and its resource name goes into a NullPointerException
 * message. Each bind returns a new holder, and no state is shared between calls.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.TitleView;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideH5;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvOrderInfo;

  @NonNull
  public final AppCompatTextView tvPayMoney;

  @NonNull
  public final AppCompatTextView tvPayType;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so bind is the only way to create a holder, and every field it sets has already been
   * checked for null.
   */
  private ActivityPayResultBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideH5,
      @NonNull AppCompatImageView ivResult, @NonNull LinearLayout llOrderNo,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayout llPayType,
      @NonNull TitleView titleView, @NonNull AppCompatTextView tvFinish,
      @NonNull AppCompatTextView tvOrderInfo, @NonNull AppCompatTextView tvPayMoney,
      @NonNull AppCompatTextView tvPayType, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.guideH5 = guideH5;
    this.ivResult = ivResult;
    this.llOrderNo = llOrderNo;
    this.llPayTime = llPayTime;
    this.llPayType = llPayType;
    this.titleView = titleView;
    this.tvFinish = tvFinish;
    this.tvOrderInfo = tvOrderInfo;
    this.tvPayMoney = tvPayMoney;
    this.tvPayType = tvPayType;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, with no parent layout params and nothing added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so parent still supplies layout params while the
    // view is added explicitly below. The returned root is then the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. A null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the missing
    // view.
    int id;
    // Every lookup sits inside this labelled block. break missingId jumps past the return to the
    // error path, so no view after the missing one is searched.
    missingId: {
      id = R.id.guide_h_5;
      // findChildViewById searches rootView's descendants and returns null, rather than throwing,
      // when the ID is absent.
      Guideline guideH5 = ViewBindings.findChildViewById(rootView, id);
      if (guideH5 == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.llOrderNo;
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.id.llPayTime;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      AppCompatTextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      AppCompatTextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      AppCompatTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other type throws
      // ClassCastException here.
      return new ActivityPayResultBinding((ConstraintLayout) rootView, guideH5, ivResult, llOrderNo,
          llPayTime, llPayType, titleView, tvFinish, tvOrderInfo, tvPayMoney, tvPayType, tvResult,
          tvTime);
    }
    // Example: if tvFinish is absent, id still equals R.id.tvFinish, and getResourceName turns it
    // into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
