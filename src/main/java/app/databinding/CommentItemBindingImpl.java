/*
 * Binds the comment item layout to its root RelativeLayout and fifteen child views, and declares
 * no variables. mapBindings fills sixteen slots: slot 0 is the root and slots 1 to 15 are the ids
 * mapped below. The private constructor passes these slots to the superclass in its parameter
 * order. mDirtyFlags, guarded by the object's lock, is set by invalidateAll and cleared by
 * executeBindings. executeBindings does nothing else, so the views keep whatever the layout or
 * caller code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;

public class CommentItemBindingImpl extends ItemDiscussDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Fifteen ids occupy slots 1 to 15, leaving slot 0 for the root. With that slot,
        // mapBindings needs 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_comment_user_head, 1);
        sViewsWithIds.put(R.id.tv_comment_user_name, 2);
        sViewsWithIds.put(R.id.tv_comment_user_landlord, 3);
        sViewsWithIds.put(R.id.tv_comment_user_name_show, 4);
        sViewsWithIds.put(R.id.tv_comment_user_name_cover, 5);
        sViewsWithIds.put(R.id.iv_comment_like, 6);
        sViewsWithIds.put(R.id.tv_comment_like_num, 7);
        sViewsWithIds.put(R.id.tv_comment_content, 8);
        sViewsWithIds.put(R.id.ll_comment_info, 9);
        sViewsWithIds.put(R.id.tv_comment_like_area, 10);
        sViewsWithIds.put(R.id.tv_comment_like_date, 11);
        sViewsWithIds.put(R.id.tv_comment_like_reply, 12);
        sViewsWithIds.put(R.id.tv_comment_show_more, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.tvComplete, 15);
    }

    public CommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order. For example, the like icon comes from
        // slot 6, the user head from slot 1, the root layout from slot 0, and tvComplete from slot
        // 15, just before view_line from slot 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fenverex.headline.widget.ExpandTextview) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            );
        // replyLayout received slot 0, which is the root itself. Its layout tag is cleared before
        // setRootTag ties the root view to this binding.
        this.replyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes hasPendingBindings report true until executeBindings clears the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * Returning false means no change notification ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound field is observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
