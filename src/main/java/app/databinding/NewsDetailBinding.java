/*
 * Binds the news detail layout, whose root is a ConstraintLayout, by reusing the view fields of
 * ActivityLawCircleCaseDetailBinding. mapBindings walks the inflated tree into a 36-slot array,
 * slot 0 holding the root and slots 1 to 35 the views listed in sViewsWithIds. The private
 * constructor passes those slots to the superclass, wraps the ViewStub in a ViewStubProxy, tags
 * the root and marks itself dirty. The only binding work is executing the inflated stub's own
 * binding. A long dirty-flag field, guarded by this, ties invalidateAll, executeBindings and
 * hasPendingBindings together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewsDetailBinding extends ActivityLawCircleCaseDetailBinding{

    /**
     * Null because the layout has no include tags for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slots start at 1 since slot 0
     * is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenverex.headline.R.id.appBar, 1);
        sViewsWithIds.put(com.fenverex.headline.R.id.collapsingToolbar, 2);
        sViewsWithIds.put(com.fenverex.headline.R.id.clNewsInfo, 3);
        sViewsWithIds.put(com.fenverex.headline.R.id.tv_news_title, 4);
        sViewsWithIds.put(com.fenverex.headline.R.id.rlUser, 5);
        sViewsWithIds.put(com.fenverex.headline.R.id.iv_comment_user_head, 6);
        sViewsWithIds.put(com.fenverex.headline.R.id.tv_news_author, 7);
        sViewsWithIds.put(com.fenverex.headline.R.id.tv_news_date, 8);
        sViewsWithIds.put(com.fenverex.headline.R.id.tvAddention, 9);
        sViewsWithIds.put(com.fenverex.headline.R.id.tvCaseNoName, 10);
        sViewsWithIds.put(com.fenverex.headline.R.id.tvCaseNoContent, 11);
        sViewsWithIds.put(com.fenverex.headline.R.id.tvCourtName, 12);
        sViewsWithIds.put(com.fenverex.headline.R.id.tvCourtContent, 13);
        sViewsWithIds.put(com.fenverex.headline.R.id.tvCauseName, 14);
        sViewsWithIds.put(com.fenverex.headline.R.id.tvCauseContent, 15);
        sViewsWithIds.put(com.fenverex.headline.R.id.tvProgramName, 16);
        sViewsWithIds.put(com.fenverex.headline.R.id.tvProgramContent, 17);
        sViewsWithIds.put(com.fenverex.headline.R.id.toolbar, 18);
        sViewsWithIds.put(com.fenverex.headline.R.id.cl_head_1, 19);
        sViewsWithIds.put(com.fenverex.headline.R.id.ll_back_layout_1, 20);
        sViewsWithIds.put(com.fenverex.headline.R.id.backBtn_1, 21);
        sViewsWithIds.put(com.fenverex.headline.R.id.tvTitle, 22);
        sViewsWithIds.put(com.fenverex.headline.R.id.recycleViewContent, 23);
        sViewsWithIds.put(com.fenverex.headline.R.id.viewStub, 24);
        sViewsWithIds.put(com.fenverex.headline.R.id.ll_bottom_layout, 25);
        sViewsWithIds.put(com.fenverex.headline.R.id.view_line, 26);
        sViewsWithIds.put(com.fenverex.headline.R.id.llBottom, 27);
        sViewsWithIds.put(com.fenverex.headline.R.id.tv_recomment_write, 28);
        sViewsWithIds.put(com.fenverex.headline.R.id.iv_news_info, 29);
        sViewsWithIds.put(com.fenverex.headline.R.id.tv_news_count_number, 30);
        sViewsWithIds.put(com.fenverex.headline.R.id.rl_news_like, 31);
        sViewsWithIds.put(com.fenverex.headline.R.id.iv_news_like, 32);
        sViewsWithIds.put(com.fenverex.headline.R.id.tv_news_like_number, 33);
        sViewsWithIds.put(com.fenverex.headline.R.id.iv_news_collect, 34);
        sViewsWithIds.put(com.fenverex.headline.R.id.iv_news_share, 35);
    }
    // Dirty flags; -1 keeps every binding dirty until the first execution
    private long mDirtyFlags = -1L;
    /**
     * Root view read from slot 0, kept separately from the superclass view fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The 36 passed to mapBindings is the array size: slot 0 plus the 35 ids put into
     * sViewsWithIds, so adding an id needs a larger count.
     */
    public NewsDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass constructor's parameter order, not slot order, e.g. slot
     * 21 (backBtn_1) comes second; the 0 means no observable local fields.
     */
    private NewsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[29]
                , (com.airbnb.lottie.LottieAnimationView) bindings[32]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[26]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
                );
        // The root must really be a ConstraintLayout or this cast throws.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag data binding put on the root for mapping, now that mapping is done.
        this.rootLayout.setTag(null);
        // Lets the stub's binding, once inflated, find this binding as its container.
        includedLayout.setContainingBinding(this);
        // Stores this binding on the root so the root view can be used to look it up later.
        setRootTag(root);
        // Called last, after every field is set, because the rebind it schedules will run
        // executeBindings against them.
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        // Writes under the same lock executeBindings and hasPendingBindings use, so a flag set
        // here is never lost mid-reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * Clears the dirty state and executes the bindings of the inflated view stub, if any.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * Since the super call declared zero local fields, no observable is ever registered and false
     * here never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound field is observable.
        return false;
    }

    /**
     * Worked flags: the initializer gives -1, the constructor's invalidateAll sets 1, and this
     * method resets it to 0, after which hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        // Clearing before the work means an invalidation arriving during execution sets the flag
        // again and is not erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The stub's binding stays null until the ViewStub is inflated, so before that there is
        // nothing to execute.
        if (includedLayout.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(includedLayout.getBinding());
        }
    }
    /**
     * @return true if any bindings are still pending
     */
    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's flag; any nonzero value, such as 1 after invalidateAll,
        // counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
