/*
 * Every child of the comment row is located by id through sViewsWithIds and cast into the parent
 * constructor's parameters, with the root taken from slot 0. The dirty-flag methods only record
 * whether the single, empty binding pass has run.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.ExpandTextview;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a comment item that declares no variables. It only hands the 20 captured views to
 * the parent constructor.
 */
public class CommentItemBinding extends ItemCaseDetailCommentBinding {

    /**
     * No included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child is found by id, in slots 1 to 19. Slot 0 is the root, which is why 20 is
        // passed to mapBindings.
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
        sViewsWithIds.put(R.id.tv_comment_delete, 16);
        sViewsWithIds.put(R.id.tv_comment_report, 17);
        sViewsWithIds.put(R.id.iv_comment_share, 18);
        sViewsWithIds.put(R.id.tv_comment_follow, 19);
    }
    /**
     * All bits set at creation, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must be one more than the highest slot in sViewsWithIds, here 19 + 1, or
        // mapBindings would have no room for the last child.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. The root in slot 0 is passed as a RelativeLayout, so the layout
        // root must be one or the cast fails. Entries follow the parent's parameter order, not
        // slot order, starting with slot 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[0]
            , (ExpandTextview) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (View) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            );
        // Clears the tag on clContentTitle2 after mapping.
        this.clContentTitle2.setTag(null);
        // Records this binding as the root's tag.
        setRootTag(root);
        // Sets bit 0x1 and requests the one pass that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so any invalidation sets 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, and again after each invalidateAll, until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returning false for every id tells the caller that no variable with that id is known here,
     * so nothing is stored.
     */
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
        // Nothing is bound, so the pass only clears the flags, which makes hasPendingBindings
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
