/*
 * Binds the activity_web_pay_result layout under a RelativeLayout root, giving typed access to its
 * eight pay_result views. inflate creates the tree, attaches it when asked and passes the root to
 * bind. bind looks up each view by ID in order and either builds the binding or throws, naming the
 * first missing ID. The success and fail containers and the yes, no and know texts are all
 * required, so the layout must contain every one of them for bind to succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

public final class WebPayResultBinding implements ViewBinding {
  /**
   * The private root returned by getRoot; it is a different view from payResultBack and
   * payResultTop, although all three are RelativeLayouts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout payResultBack;

  @NonNull
  public final TextView payResultBottom;

  @NonNull
  public final LinearLayout payResultFail;

  @NonNull
  public final TextView payResultKnow;

  @NonNull
  public final TextView payResultNo;

  @NonNull
  public final LinearLayout payResultSuccess;

  @NonNull
  public final RelativeLayout payResultTop;

  @NonNull
  public final TextView payResultYes;

  /**
   * Private; bind is the only caller, so every argument has already passed its null check.
   */
  private WebPayResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout payResultBack, @NonNull TextView payResultBottom,
      @NonNull LinearLayout payResultFail, @NonNull TextView payResultKnow,
      @NonNull TextView payResultNo, @NonNull LinearLayout payResultSuccess,
      @NonNull RelativeLayout payResultTop, @NonNull TextView payResultYes) {
    this.rootView = rootView;
    this.payResultBack = payResultBack;
    this.payResultBottom = payResultBottom;
    this.payResultFail = payResultFail;
    this.payResultKnow = payResultKnow;
    this.payResultNo = payResultNo;
    this.payResultSuccess = payResultSuccess;
    this.payResultTop = payResultTop;
    this.payResultYes = payResultYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. parent, if present, only
    // provides layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before binding, so if a view is missing, the exception is thrown after the
    // tree has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static WebPayResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Each failed lookup breaks out of this block, and since id is set just before each search, it
    // names the missing view. For example, if pay_result_no is absent, the block exits after five
    // lookups and the message names that ID.
    missingId: {
      id = R.id.pay_result_back;
      RelativeLayout payResultBack = ViewBindings.findChildViewById(rootView, id);
      if (payResultBack == null) {
        break missingId;
      }

      id = R.id.pay_result_bottom;
      TextView payResultBottom = ViewBindings.findChildViewById(rootView, id);
      if (payResultBottom == null) {
        break missingId;
      }

      id = R.id.pay_result_fail;
      LinearLayout payResultFail = ViewBindings.findChildViewById(rootView, id);
      if (payResultFail == null) {
        break missingId;
      }

      id = R.id.pay_result_know;
      TextView payResultKnow = ViewBindings.findChildViewById(rootView, id);
      if (payResultKnow == null) {
        break missingId;
      }

      id = R.id.pay_result_no;
      TextView payResultNo = ViewBindings.findChildViewById(rootView, id);
      if (payResultNo == null) {
        break missingId;
      }

      id = R.id.pay_result_success;
      LinearLayout payResultSuccess = ViewBindings.findChildViewById(rootView, id);
      if (payResultSuccess == null) {
        break missingId;
      }

      id = R.id.pay_result_top;
      RelativeLayout payResultTop = ViewBindings.findChildViewById(rootView, id);
      if (payResultTop == null) {
        break missingId;
      }

      id = R.id.pay_result_yes;
      TextView payResultYes = ViewBindings.findChildViewById(rootView, id);
      if (payResultYes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new WebPayResultBinding((RelativeLayout) rootView, payResultBack, payResultBottom,
          payResultFail, payResultKnow, payResultNo, payResultSuccess, payResultTop, payResultYes);
    }
    // Reached only from a break; getResourceName gives the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
