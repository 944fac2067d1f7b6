/*
 * Binds the rewards-details layout to thirteen typed view references under a ConstraintLayout
 * root, failing fast when any required child is absent. inflate builds the tree without attaching
 * it, adds it to the parent on request, and hands it to bind. bind looks up each child by id in a
 * fixed order and only then calls the private constructor. Because instances come only from bind,
 * every field is non-null once construction returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.TitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRewardsDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDescribe;

    @NonNull
    public final Guideline guide33;

    @NonNull
    public final Guideline guide66;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RecyclerView mRecycleView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPaymentAmount;

    @NonNull
    public final AppCompatTextView tvReward;

    /**
     * Typed as plain View, like viewLineTwo and viewRect, so bind accepts any widget class for
     * these ids.
     */
    @NonNull
    public final View viewLineOne;

    @NonNull
    public final View viewLineTwo;

    @NonNull
    public final View viewRect;

    @NonNull
    public final AppCompatTextView viewTip;

    /**
     * Private, so bind is the only way to create an instance, and bind has already checked every
     * view for null.
     */
    private ActivityRewardsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDescribe, @NonNull Guideline guide33, @NonNull Guideline guide66, @NonNull LinearLayout llContainer, @NonNull RecyclerView mRecycleView, @NonNull TitleView titleView, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPaymentAmount, @NonNull AppCompatTextView tvReward, @NonNull View viewLineOne, @NonNull View viewLineTwo, @NonNull View viewRect, @NonNull AppCompatTextView viewTip) {
        this.rootView = rootView;
        this.clDescribe = clDescribe;
        this.guide33 = guide33;
        this.guide66 = guide66;
        this.llContainer = llContainer;
        this.mRecycleView = mRecycleView;
        this.titleView = titleView;
        this.tvName = tvName;
        this.tvPaymentAmount = tvPaymentAmount;
        this.tvReward = tvReward;
        this.viewLineOne = viewLineOne;
        this.viewLineTwo = viewLineTwo;
        this.viewRect = viewRect;
        this.viewTip = viewTip;
    }

    @NonNull
    public static ActivityRewardsDetailsBinding bind(@NonNull View view) {
        View viewLineOne;
        AppCompatTextView tvPaymentAmount;
        AppCompatTextView tvReward;
        View viewLineTwo;
        View viewRect;
        AppCompatTextView viewTip;
        // id always holds the id searched most recently, so when a lookup returns null the
        // exception below names that id. For example, if tvName is absent, id equals R.id.tvName
        // at the throw.
        int id = R.id.clDescribe;
        // Each lookup is cast to its declared widget type. A view that has the right id but a
        // different class fails with ClassCastException instead of the missing-view error.
        ConstraintLayout clDescribe = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
        if (clDescribe != null) {
            Guideline guide33;
            if ((guide33 = (Guideline)ViewBindings.findChildViewById(view, id = R.id.guide_33)) != null) {
                Guideline guide66;
                if ((guide66 = (Guideline)ViewBindings.findChildViewById(view, id = R.id.guide_66)) != null) {
                    LinearLayout llContainer;
                    if ((llContainer = (LinearLayout)ViewBindings.findChildViewById(view, id = R.id.llContainer)) != null) {
                        RecyclerView mRecycleView;
                        if ((mRecycleView = (RecyclerView)ViewBindings.findChildViewById(view, id = R.id.mRecycleView)) != null) {
                            TitleView titleView;
                            if ((titleView = (TitleView)ViewBindings.findChildViewById(view, id = R.id.titleView)) != null) {
                                AppCompatTextView tvName;
                                if ((tvName = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvName)) != null) {
                                    if ((tvPaymentAmount = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvPaymentAmount)) != null) {
                                        if ((tvReward = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.tvReward)) != null) {
                                            if ((viewLineOne = ViewBindings.findChildViewById(view, id = R.id.viewLineOne)) != null) {
                                                if ((viewLineTwo = ViewBindings.findChildViewById(view, id = R.id.viewLineTwo)) != null)
                                                    if ((viewRect = ViewBindings.findChildViewById(view, id = R.id.viewRect)) != null) {
                                                        // The return is reached only after all thirteen
                                                        // lookups succeed, in the same order as the
                                                        // constructor's parameters.
                                                        if ((viewTip = (AppCompatTextView)ViewBindings.findChildViewById(view, id = R.id.viewTip)) != null)
                                                            return new ActivityRewardsDetailsBinding((ConstraintLayout)view, clDescribe, guide33, guide66, llContainer, mRecycleView, titleView, tvName, tvPaymentAmount, tvReward, viewLineOne, viewLineTwo, viewRect, viewTip);
                                                    }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control falls through to this throw on the first null lookup. getResourceName turns the
        // numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityRewardsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRewardsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false, even when attachToParent is true.
        // Otherwise inflate would return the parent rather than the new root, and bind would
        // receive the wrong view.
        View view = inflater.inflate(R.layout.activity_rewards_details, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same view bind received, after its cast to ConstraintLayout.
        return this.rootView;
    }
}
