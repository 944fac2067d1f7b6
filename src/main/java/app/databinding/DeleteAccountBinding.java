/*
 * Binds the delete-account screen's layout: inflate creates the view tree and routes its root
 * through bind. bind resolves eleven child views in a fixed order and wraps them, with the
 * LinearLayout root, in one object. One of them is an included title layout, which bind finds as a
 * plain View and converts with TitleNormalBinding.bind, so callers reach it through the include
 * field. Any absent ID stops the lookups at that point and raises NullPointerException carrying
 * the resource name, so bind returns a binding only when every view is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteAccount;

  /**
   * Holds the TitleNormalBinding made from the included view, not the view itself.
   */
  @NonNull
  public final TitleNormalBinding include;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivProtocol;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final AppCompatTextView tvAgreemntPoint;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatButton tvLogout;

  @NonNull
  public final AppCompatTextView tvName;

  private DeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeleteAccount, @NonNull TitleNormalBinding include,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivProtocol,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llProtocol, @NonNull WebView mWebView,
      @NonNull AppCompatTextView tvAgreemntPoint, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatButton tvLogout, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.include = include;
    this.ivAvatar = ivAvatar;
    this.ivProtocol = ivProtocol;
    this.llHead = llHead;
    this.llProtocol = llProtocol;
    this.mWebView = mWebView;
    this.tvAgreemntPoint = tvAgreemntPoint;
    this.tvContent = tvContent;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to take layout params from and is added nowhere;
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind receives the same root either way. The
    // parent still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.btn_delete_account;
      Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View and only then passed to TitleNormalBinding.bind, which receives
      // the included layout's root.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything it throws surfaces before a missing
      // later view could be reported.
      TitleNormalBinding binding_include = TitleNormalBinding.bind(include);

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivProtocol;
      AppCompatImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.tvAgreemntPoint;
      AppCompatTextView tvAgreemntPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreemntPoint == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatButton tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast fixes the expected root type; all eleven lookups have succeeded by
      // this point.
      return new DeleteAccountBinding((LinearLayout) rootView, btnDeleteAccount, binding_include,
          ivAvatar, ivProtocol, llHead, llProtocol, mWebView, tvAgreemntPoint, tvContent, tvLogout,
          tvName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which is the text
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
