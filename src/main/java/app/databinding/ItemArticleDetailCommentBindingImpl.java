/*
 * Concrete binding for item_article_detail_comment that only collects views. The constructor maps
 * seventeen views into an array once and passes them to the parent's fields, and no binding
 * expression ever writes to them. dirtyFlags still follows the ViewDataBinding cycle:
 * invalidateAll sets it and executeBindings clears it. As a result, hasPendingBindings reports
 * whether that empty pass has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;

public class ItemArticleDetailCommentBindingImpl extends ItemArticleDetailCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_comment_user_head, 1);
        sViewsWithIds.put(R.id.tv_comment_user_name, 2);
        sViewsWithIds.put(R.id.tv_comment_user_landlord, 3);
        sViewsWithIds.put(R.id.tv_comment_user_name_show, 4);
        sViewsWithIds.put(R.id.tv_comment_user_name_cover, 5);
        sViewsWithIds.put(R.id.ll_comment_like, 6);
        sViewsWithIds.put(R.id.iv_comment_like, 7);
        sViewsWithIds.put(R.id.tv_comment_like_num, 8);
        sViewsWithIds.put(R.id.tv_comment_content, 9);
        sViewsWithIds.put(R.id.ll_comment_info, 10);
        sViewsWithIds.put(R.id.tv_comment_like_area, 11);
        sViewsWithIds.put(R.id.tv_comment_like_date, 12);
        sViewsWithIds.put(R.id.tv_comment_like_reply, 13);
        sViewsWithIds.put(R.id.tv_comment_show_more, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.tvComplete, 16);
    }
    /**
     * Starts as -1L so the binding reports pending work, until the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public ItemArticleDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 sizes the bindings array for the indices 0 to 16 used in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemArticleDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fenverex.headline.widget.ExpandTextview) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            );
        // The root's tag was needed only to locate it during mapping, so it is reset to null.
        this.rootLayout.setTag(null);
        // Links this binding to root so that binding lookups on that view return it.
        setRootTag(root);

        // Schedules one pass, which only clears the flag because no view has a bound value.
        invalidateAll();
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
        // Clearing under the lock pairs with invalidateAll, so hasPendingBindings turns false
        // after this pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 marks a full rebind before requestRebind() is called.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each later
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

}
