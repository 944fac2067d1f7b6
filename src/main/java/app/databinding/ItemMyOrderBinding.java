/*
 * Binds the item_my_order row layout to eight AppCompatTextViews under a ConstraintLayout root.
 * inflate builds the row detached, attaches it on request, and passes it to bind. bind searches
 * the eight ids one after another and stops at the first that is missing. A returned instance
 * therefore holds a non-null reference for every field, and getRoot returns the view that bind
 * cast to ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenverex.headline.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvErrorTip;

    @NonNull
    public final AppCompatTextView tvOpen;

    @NonNull
    public final AppCompatTextView tvOrderNo;

    @NonNull
    public final AppCompatTextView tvPlanName;

    @NonNull
    public final AppCompatTextView tvPlanPrice;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvState;

    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Private: the only caller is bind, which has already confirmed all eight views exist.
     */
    private ItemMyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvErrorTip, @NonNull AppCompatTextView tvOpen, @NonNull AppCompatTextView tvOrderNo, @NonNull AppCompatTextView tvPlanName, @NonNull AppCompatTextView tvPlanPrice, @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.tvErrorTip = tvErrorTip;
        this.tvOpen = tvOpen;
        this.tvOrderNo = tvOrderNo;
        this.tvPlanName = tvPlanName;
        this.tvPlanPrice = tvPlanPrice;
        this.tvPrice = tvPrice;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemMyOrderBinding bind(@NonNull View view) {
        // id names the child being searched. If tvPlanPrice is absent, for example, the throw
        // reports R.id.tvPlanPrice, and tvPrice, tvState and tvTime are never searched.
        int id = R.id.tvErrorTip;
        AppCompatTextView tvErrorTip = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
        if (tvErrorTip != null) {
            AppCompatTextView tvOpen;
            if ((tvOpen = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvOpen)) != null) {
                AppCompatTextView tvOrderNo;
                if ((tvOrderNo = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvOrderNo)) != null) {
                    AppCompatTextView tvPlanName;
                    if ((tvPlanName = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvPlanName)) != null) {
                        AppCompatTextView tvPlanPrice;
                        if ((tvPlanPrice = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvPlanPrice)) != null) {
                            AppCompatTextView tvPrice;
                            if ((tvPrice = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvPrice)) != null) {
                                AppCompatTextView tvState;
                                if ((tvState = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvState)) != null) {
                                    AppCompatTextView tvTime;
                                    // The return runs only after all eight lookups succeed. The
                                    // arguments follow the constructor's parameter order exactly.
                                    if ((tvTime = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvTime)) != null)
                                        return new ItemMyOrderBinding((ConstraintLayout)view, tvErrorTip, tvOpen, tvOrderNo, tvPlanName, tvPlanPrice, tvPrice, tvState, tvTime);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first failed lookup. The numeric id is turned into its resource name so
        // the message shows which child the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against a container, and
        // the row is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout attributes be resolved against it. Attach false
        // keeps the row detached and makes inflate return the row itself, which is what bind
        // needs.
        View view = inflater.inflate(R.layout.item_my_order, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
