/*
 * Concrete binding for a comment-detail layout that declares no variables. It maps the inflated
 * tree into fourteen slots, passes thirteen of them to the parent constructor, and keeps slot 0 as
 * the root. A dirty-flag word tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. With nothing
 * bound, executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LccaseDetailCommentBindingImpl extends LccaseDetailCommentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its index in the bindings array. Index 0 is the root, which needs no
     * entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so a rebind already counts as pending before the
     * constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Each entry fixes the slot the constructor reads. For example, backBtn lands in slot 4,
        // which is passed as the first ImageView argument.
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.clTitle, 2);
        sViewsWithIds.put(R.id.ll_back_layout, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.titleNameText, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.ll_bottom_layout, 7);
        sViewsWithIds.put(R.id.iv_news_share, 8);
        sViewsWithIds.put(R.id.rl_news_like, 9);
        sViewsWithIds.put(R.id.iv_news_like, 10);
        sViewsWithIds.put(R.id.tv_news_like_number, 11);
        sViewsWithIds.put(R.id.tv_recomment_write, 12);
        sViewsWithIds.put(R.id.recyclerview, 13);
    }

    public LccaseDetailCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen id entries above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LccaseDetailCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameter order. For example,
        // iv_news_like maps to slot 10 and becomes the second ImageView argument. Each cast throws
        // ClassCastException if the layout uses a different widget class for that id.
        super(bindingComponent, root, 0, (ImageView)bindings[4], (ConstraintLayout)bindings[2], (ImageView)bindings[10], (ImageView)bindings[8], (LinearLayout)bindings[3], (RelativeLayout)bindings[7], (XRecyclerView)bindings[13], (RelativeLayout)bindings[9], (View)bindings[1], (TextView)bindings[5], (TextView)bindings[11], (TextView)bindings[12], (View)bindings[6]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the plain tag on the root once mapping has read the tree.
        this.rootLayout.setTag(null);
        // Records this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes share this object's monitor with executeBindings and hasPendingBindings, so
        // the three never see a half-updated state.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks the runtime to run executeBindings later rather than immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound field is observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds no expressions, so clearing the flag is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }
}
