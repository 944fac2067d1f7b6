/*
 * Binds the link-upload layout, whose title bar is an included layout with its own binding,
 * TitleBarBindingBase. It defines no variables and no observable fields. Its dirty flag only
 * decides whether the included binding needs executing. Both invalidation and pending checks are
 * passed on to the included title binding.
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

public class LinkUploadBinding extends UploadCaseLinkBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized to the 9 binding slots; the include is declared inside slot 0 (the root), and its
        // binding goes into slot 1 using the title layout resource.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[] {"layout_title_upload_lawcase_file"}, new int[] {1}, new int[] {R.layout.layout_title_upload_lawcase_file});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvOne, 2);
        viewsWithIds.put(R.id.tvTwo, 3);
        viewsWithIds.put(R.id.llCopyLink, 4);
        viewsWithIds.put(R.id.etLink, 5);
        viewsWithIds.put(R.id.ivDelete, 6);
        viewsWithIds.put(R.id.tvThree, 7);
        viewsWithIds.put(R.id.tvFour, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LinkUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length for slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private LinkUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included layout's binding rather than a view.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (app.databinding.TitleBarBindingBase) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Sets this binding as the container of the included title binding.
        setContainedBinding(this.titleInclude);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also invalidates the included title, so the first pass rebinds both.
                mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included title count as pending for this binding too.
        if (titleInclude.hasPendingBindings()) {
            return true;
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
        // Always false, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only work here is running the included title's pending bindings.
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
