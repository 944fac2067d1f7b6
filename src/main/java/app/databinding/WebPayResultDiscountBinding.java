/*
 * Holds direct references to the seven child views of the discounted web-payment result layout,
 * plus its RelativeLayout root. Callers get an instance from inflate, which inflates the layout
 * and passes the root to bind, or call bind themselves on a view already inflated from this
 * layout. bind looks up each child by id and either builds the binding or throws, naming the first
 * id it could not find. All fields are final, so a binding stays tied to the one view tree it was
 * built from.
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

/**
 * Binding for activity_web_pay_result_discount, the result page of a discounted web payment.
 */
public final class WebPayResultDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final LinearLayout failureLayout;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final LinearLayout successLayout;

  private WebPayResultDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backButton, @NonNull RelativeLayout banner,
      @NonNull TextView closeButton, @NonNull TextView doneButton,
      @NonNull LinearLayout failureLayout, @NonNull TextView shareButton,
      @NonNull LinearLayout successLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.banner = banner;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.failureLayout = failureLayout;
    this.shareButton = shareButton;
    this.successLayout = successLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPayResultDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPayResultDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so bind receives the layout's
    // own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_web_pay_result_discount, parent, false);
    if (attachToParent) {
      // This is the only place parent is dereferenced, so a null parent with attachToParent set to
      // true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPayResultDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and id still holds
    // the last id tried. The message therefore names the first missing view: if banner is absent,
    // id is R.id.banner when the break happens.
    missingId: {
      id = R.id.back_button;
      RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.failure_layout;
      LinearLayout failureLayout = ViewBindings.findChildViewById(rootView, id);
      if (failureLayout == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.success_layout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; a root of any other view type throws
      // a ClassCastException.
      return new WebPayResultDiscountBinding((RelativeLayout) rootView, backButton, banner,
          closeButton, doneButton, failureLayout, shareButton, successLayout);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
