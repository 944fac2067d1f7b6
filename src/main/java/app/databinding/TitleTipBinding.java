/*
 * Binds a title-and-tip layout with a title row, a cancel image and three text views. It has no
 * variables, listeners or observable fields. Its dirty flag is set by invalidateAll and cleared by
 * executeBindings, and nothing else reads it. A pass therefore changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;

public class TitleTipBinding extends InputCaseProgramBottomBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // No included layouts.
        includes = null;
        viewsWithIds = new SparseIntArray();
        // All five listed views are found by id into slots 1 to 5; slot 0 is the root.
        viewsWithIds.put(R.id.clTitle, 1);
        viewsWithIds.put(R.id.tvCancel, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvTip, 4);
        viewsWithIds.put(R.id.tvTipTwo, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public TitleTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private TitleTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0; the order of the casts follows the superclass constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag by which mapBindings located the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit so hasPendingBindings reports true until the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id, without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
