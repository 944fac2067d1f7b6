/*
 * Concrete binding for a layout with no variables; its only job is to resolve seven views and pass
 * them to its superclass. The constructor maps the tree into an eight-slot array, with slot 0 the
 * root and slots 1 to 7 taken from the id table, then schedules one bind pass. That pass only
 * clears the dirty flags. After it runs, hasPendingBindings reports false until invalidateAll runs
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;

public class InputCaseCauseBinding extends InputCaseCauseBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the bindings[n] casts in the private constructor; for example,
        // etCaseCause goes to slot 5 and is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvOK, 4);
        sViewsWithIds.put(R.id.etCaseCause, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.rvCause, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public InputCaseCauseBinding(@Nullable DataBindingComponent e, @NonNull View root) {
        // Eight slots cover indices 0 to 7.
        this(e, root, ViewDataBinding.mapBindings(e, root, 8, sIncludes, sViewsWithIds));
    }
    private InputCaseCauseBinding(DataBindingComponent e, View root, Object[] bindings) {
        super(e, root, 0
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass; until it runs, hasPendingBindings is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit is enough to mark the binding dirty.
                mDirtyFlags = 0x1L;
        }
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
        synchronized(this) {
            // There is nothing to bind; clearing the flags only records that the pending pass ran.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
