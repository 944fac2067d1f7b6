/*
 * View binding for activity_web_pay_result_vip. inflate builds the tree, and bind resolves four
 * required children by id, throwing if any is absent, so every field of a returned object is
 * non-null. getRoot returns the RelativeLayout at the top.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

public final class PayResultVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout giftBack;

  @NonNull
  public final RelativeLayout giftBottom;

  @NonNull
  public final ImageView giftCode;

  @NonNull
  public final RelativeLayout giftTop;

  private PayResultVipBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout giftBack,
      @NonNull RelativeLayout giftBottom, @NonNull ImageView giftCode,
      @NonNull RelativeLayout giftTop) {
    this.rootLayout = rootLayout;
    this.giftBack = giftBack;
    this.giftBottom = giftBottom;
    this.giftCode = giftCode;
    this.giftTop = giftTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayResultVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; the view is attached by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_pay_result_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultVipBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order giftBack, giftBottom, giftCode, giftTop, and id is set before
    // each one. For example, if giftCode is missing, the break leaves id at
    // R.id.pay_result_gift_code and the exception names that resource.
    missingId: {
      id = R.id.pay_result_gift_back;
      RelativeLayout giftBack = ViewBindings.findChildViewById(rootView, id);
      if (giftBack == null) {
        break missingId;
      }

      id = R.id.pay_result_gift_bottom;
      RelativeLayout giftBottom = ViewBindings.findChildViewById(rootView, id);
      if (giftBottom == null) {
        break missingId;
      }

      id = R.id.pay_result_gift_code;
      ImageView giftCode = ViewBindings.findChildViewById(rootView, id);
      if (giftCode == null) {
        break missingId;
      }

      id = R.id.pay_result_gift_top;
      RelativeLayout giftTop = ViewBindings.findChildViewById(rootView, id);
      if (giftTop == null) {
        break missingId;
      }

      // rootView is cast directly, so it must itself be a RelativeLayout.
      return new PayResultVipBinding((RelativeLayout) rootView, giftBack, giftBottom, giftCode,
          giftTop);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
