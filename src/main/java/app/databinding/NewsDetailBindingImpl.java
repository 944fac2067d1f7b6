/*
 * Concrete binding for the article-detail screen. A static table maps each view id to a slot
 * number, and mapBindings walks the inflated tree to fill a 31-slot array. The constructor hands
 * slots 1 to 30 to the superclass and keeps slot 0 as the root ConstraintLayout. Dirty flags,
 * guarded by this object's lock, record whether a rebind is owed. executeBindings clears those
 * flags and forwards to the binding held by the component. No variables or observed fields are
 * declared here, so the variable and field-change hooks do no binding work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;

public class NewsDetailBindingImpl extends ActivityArticleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is reserved for the root. Each number must match
        // the index read in the private constructor. For example, R.id.toolbar maps to 11, which
        // becomes bindings[11] cast to Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.collapsingToolbar, 3);
        sViewsWithIds.put(R.id.clNewsInfo, 4);
        sViewsWithIds.put(R.id.tv_news_title, 5);
        sViewsWithIds.put(R.id.rlUser, 6);
        sViewsWithIds.put(R.id.iv_comment_user_head, 7);
        sViewsWithIds.put(R.id.tv_news_author, 8);
        sViewsWithIds.put(R.id.tv_news_date, 9);
        sViewsWithIds.put(R.id.tvAddention, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.cl_head_1, 12);
        sViewsWithIds.put(R.id.ll_back_layout_1, 13);
        sViewsWithIds.put(R.id.backBtn_1, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.llMore, 16);
        sViewsWithIds.put(R.id.ivMore, 17);
        sViewsWithIds.put(R.id.recycleViewContent, 18);
        sViewsWithIds.put(R.id.ll_bottom_layout, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.llBottom, 21);
        sViewsWithIds.put(R.id.tv_recomment_write, 22);
        sViewsWithIds.put(R.id.iv_discuss_info, 23);
        sViewsWithIds.put(R.id.tv_discuss_number, 24);
        sViewsWithIds.put(R.id.rl_news_like, 25);
        sViewsWithIds.put(R.id.iv_news_like, 26);
        sViewsWithIds.put(R.id.tv_news_like_number, 27);
        sViewsWithIds.put(R.id.iv_news_collect, 28);
        sViewsWithIds.put(R.id.iv_news_share, 29);
        sViewsWithIds.put(R.id.viewStub, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root slot 0 plus the thirty id slots 1 to 30. mapBindings returns an array of
        // that size and leaves null in any slot whose id it does not find.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private NewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count, which matches the empty switch in onFieldChange.
        // Arguments follow the superclass constructor's order, not slot order, so bindings[2]
        // (appBar) comes first. The last slot, bindings[30], is wrapped in a ViewStubProxy so the
        // stub can be inflated later.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[20]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker the library places on bound views during
        // inflation. setRootTag then records this binding on the root so it can be looked up from
        // the view.
        this.rootLayout.setTag(null);
        this.bindingComponent.setContainingBinding(this);
        setRootTag(root);
        // This call comes after every field is set. It marks the whole binding dirty and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with hasPendingBindings and executeBindings, which read and clear the
        // same flags and may run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the bind for a later frame and does not run it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is still owed. The only bit invalidateAll sets here
            // is 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the binding work runs. An invalidation that arrives
            // during the work then sets them again and is not lost.
            mDirtyFlags = 0L;
        }
        // the stub's layout has its own binding once inflated
        if (this.bindingComponent.getBinding() != null) {
            executeBindingsOn(this.bindingComponent.getBinding());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
