/*
 * Connects a layout that includes an item_case_detail_comment layout to its data binding base
 * class. mapBindings fills slot 1 with the included ItemCaseDetailCommentBinding and slots 2 to 4
 * with views found by id. The constructor registers the included binding as contained, and
 * invalidateAll, hasPendingBindings and executeBindings each pass the call on to it, so the two
 * are invalidated and rebound together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;

public class RecommendCommentBinding extends CommentMoreHeadBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the root, slot 0, includes item_case_detail_comment, whose binding goes
        // into slot 1.
        sIncludes.setIncludes(0, new String[]{"item_case_detail_comment"}, new int[]{1}, new int[]{R.layout.item_case_detail_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line_bottom, 2);
        sViewsWithIds.put(R.id.ll_recommend_has_layout, 3);
        sViewsWithIds.put(R.id.tv_comment_num, 4);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mRoot;

    public RecommendCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecommendCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ItemCaseDetailCommentBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[2]
        );
        // Makes the included binding belong to this one, so its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.commentItem);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding sets; its own executeBindings has nothing to bind,
            // so the flag only feeds hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        commentItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even after this binding's own flags
        // have been cleared.
        if (commentItem.hasPendingBindings()) {
            return true;
        }
        return false;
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inside this pass.
        executeBindingsOn(commentItem);
    }
}
