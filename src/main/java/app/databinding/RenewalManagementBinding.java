/*
 * Binds the renewal-management screen: a custom BuyHeadView header, a TitleView, a RecyclerView
 * list, a LinearLayout for normal content, an empty-state text, and an included network-error
 * layout. bind resolves each view by id in field order. For the include, it wraps the found view
 * in its own NetworkErrorBinding, so that layout's children are reached through the nested
 * binding. Any absent id stops binding with an exception naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.buy.view.BuyHeadView;
import com.fenverex.headline.widget.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RenewalManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BuyHeadView buyHeadView;

  /**
   * Despite the cl prefix, this field is the list itself, a RecyclerView.
   */
  @NonNull
  public final RecyclerView clContent;

  @NonNull
  public final LinearLayout clNormal;

  /**
   * This field is a nested binding, not a View. Its root is the view found under the
   * includeRefresh id.
   */
  @NonNull
  public final NetworkErrorBinding includeRefresh;

  @NonNull
  public final AppCompatTextView llEmpty;

  @NonNull
  public final TitleView titleView;

  private RenewalManagementBinding(@NonNull LinearLayout rootView,
      @NonNull BuyHeadView buyHeadView, @NonNull RecyclerView clContent,
      @NonNull LinearLayout clNormal, @NonNull NetworkErrorBinding includeRefresh,
      @NonNull AppCompatTextView llEmpty, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.buyHeadView = buyHeadView;
    this.clContent = clContent;
    this.clNormal = clNormal;
    this.includeRefresh = includeRefresh;
    this.llEmpty = llEmpty;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives this screen's root. When attachToParent
    // is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_renewal_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buyHeadView;
      BuyHeadView buyHeadView = ViewBindings.findChildViewById(rootView, id);
      if (buyHeadView == null) {
        break missingId;
      }

      id = R.id.clContent;
      RecyclerView clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clNormal;
      LinearLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.includeRefresh;
      // The include is first looked up as a plain View, so only its presence is checked at this
      // step.
      View includeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeRefresh == null) {
        break missingId;
      }
      // NetworkErrorBinding.bind runs its own lookups and may throw its own missing-view
      // exception. That happens before llEmpty and titleView are ever checked.
      NetworkErrorBinding binding_includeRefresh = NetworkErrorBinding.bind(includeRefresh);

      id = R.id.llEmpty;
      AppCompatTextView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed. The nested binding,
      // not the raw included view, is what gets stored.
      return new RenewalManagementBinding((LinearLayout) rootView, buyHeadView, clContent, clNormal,
          binding_includeRefresh, llEmpty, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
