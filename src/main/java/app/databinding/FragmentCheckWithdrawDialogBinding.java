/*
 * Typed holder for fragment_check_withdraw_dialog, a LinearLayout containing two LinearLayout
 * containers and two check images. inflate creates the tree, and bind checks the four required
 * child IDs in order. bind returns a holder when all of them exist and otherwise throws
 * NullPointerException with the first missing ID's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

public final class FragmentCheckWithdrawDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAliChecked;

  @NonNull
  public final AppCompatImageView ivWechatChecked;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechat;

  private FragmentCheckWithdrawDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAliChecked, @NonNull AppCompatImageView ivWechatChecked,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWechat) {
    this.rootView = rootView;
    this.ivAliChecked = ivAliChecked;
    this.ivWechatChecked = ivWechatChecked;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's own root. Attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_check_withdraw_dialog, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckWithdrawDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing ID available for the error message.
    missingId: {
      id = R.id.ivAliChecked;
      AppCompatImageView ivAliChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivAliChecked == null) {
        break missingId;
      }

      id = R.id.ivWechatChecked;
      AppCompatImageView ivWechatChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatChecked == null) {
        break missingId;
      }

      id = R.id.llAlipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new FragmentCheckWithdrawDialogBinding((LinearLayout) rootView, ivAliChecked,
          ivWechatChecked, llAlipay, llWechat);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
