/*
 * Binds the views of activity_pay_management. inflate builds the tree and passes its root to bind,
 * which resolves ten views by id plus one included layout. bind returns a binding whose fields are
 * all non-null, or throws naming the first missing id. The include is handled in two steps: its
 * root is found like any other id, then NetworkErrorBinding.bind wraps it, so this class stores
 * the nested binding rather than the raw view. The lookups, the nested bind and the final cast of
 * the root all happen once, inside bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.dls.widget.MyInfoItemView;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.buy.view.BuyHeadView;
import com.fenverex.headline.widget.TitleView;

public final class ActivityPayManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BuyHeadView buyHeadView;

  @NonNull
  public final ConstraintLayout clNormal;

  /**
   * Built by NetworkErrorBinding.bind from the included layout's root view.
   */
  @NonNull
  public final NetworkErrorBinding includeRefresh;

  @NonNull
  public final MyInfoItemView lawOrder;

  @NonNull
  public final View line;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final MyInfoItemView myAutoRenewalView;

  @NonNull
  public final MyInfoItemView myOrder;

  @NonNull
  public final TitleView titleView;

  /**
   * Plain View like line, lineTwo and lineThree, so only absence can fail its lookup.
   */
  @NonNull
  public final View view;

  /**
   * Takes the nested NetworkErrorBinding built in bind in place of the include's root view.
   */
  private ActivityPayManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull BuyHeadView buyHeadView, @NonNull ConstraintLayout clNormal,
      @NonNull NetworkErrorBinding includeRefresh, @NonNull MyInfoItemView lawOrder,
      @NonNull View line, @NonNull View lineThree, @NonNull View lineTwo,
      @NonNull MyInfoItemView myAutoRenewalView, @NonNull MyInfoItemView myOrder,
      @NonNull TitleView titleView, @NonNull View view) {
    this.rootView = rootView;
    this.buyHeadView = buyHeadView;
    this.clNormal = clNormal;
    this.includeRefresh = includeRefresh;
    this.lawOrder = lawOrder;
    this.line = line;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.myAutoRenewalView = myAutoRenewalView;
    this.myOrder = myOrder;
    this.titleView = titleView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is asked for, so the returned view is
    // the layout root that bind expects. The addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayManagementBinding bind(@NonNull View rootView) {
    int id;
    // On any null result the block is left with id still set to that lookup's id; falling through
    // to the return means every lookup succeeded.
    missingId: {
      id = R.id.buyHeadView;
      BuyHeadView buyHeadView = ViewBindings.findChildViewById(rootView, id);
      if (buyHeadView == null) {
        break missingId;
      }

      id = R.id.clNormal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.includeRefresh;
      // Looked up as a plain View and not stored itself; only the binding built from it is kept.
      View includeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (includeRefresh == null) {
        break missingId;
      }
      // This runs before the remaining lookups. So an id missing inside the include is reported by
      // NetworkErrorBinding.bind, ahead of any later missing id here.
      NetworkErrorBinding binding_includeRefresh = NetworkErrorBinding.bind(includeRefresh);

      id = R.id.lawOrder;
      MyInfoItemView lawOrder = ViewBindings.findChildViewById(rootView, id);
      if (lawOrder == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineThree;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.myAutoRenewalView;
      MyInfoItemView myAutoRenewalView = ViewBindings.findChildViewById(rootView, id);
      if (myAutoRenewalView == null) {
        break missingId;
      }

      id = R.id.myOrder;
      MyInfoItemView myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a tree with a different root type throws
      // ClassCastException here.
      return new ActivityPayManagementBinding((ConstraintLayout) rootView, buyHeadView, clNormal,
          binding_includeRefresh, lawOrder, line, lineThree, lineTwo, myAutoRenewalView, myOrder,
          titleView, view);
    }
    // getResourceName gives the entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
