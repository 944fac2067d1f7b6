/*
 * Data-binding implementation for a layout with one included title layout. The public constructor
 * maps the whole view tree into a 13-slot array, and the private one casts those slots into the
 * superclass fields and wires the include. No variables or observable fields exist, so a binding
 * pass only clears the dirty state and runs the included title binding. invalidateAll,
 * hasPendingBindings and executeBindings each cover both this binding and titleBar, keeping the
 * two in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;

public class LawCaseEditBinding extends ActivityEditLawCaseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots match the array size given to mapBindings: slot 0 is the root, slot 1 the
        // include placed under it, and slots 2 to 12 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
                , new String[]{"layout_title_upload_lawcase_file"}
                , new int[]{1}
                , new int[]{R.layout.layout_title_upload_lawcase_file});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps an id to its slot; eilCaseAgentInfo goes to slot 10, which is why
        // bindings[10] is the first view handed to super.
        sViewsWithIds.put(R.id.nestedScroll, 2);
        sViewsWithIds.put(R.id.eilCaseTitle, 3);
        sViewsWithIds.put(R.id.eilCaseNo, 4);
        sViewsWithIds.put(R.id.eilCaseCourt, 5);
        sViewsWithIds.put(R.id.eilCaseCause, 6);
        sViewsWithIds.put(R.id.eilCaseProgram, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.eilCasePartyInfo, 9);
        sViewsWithIds.put(R.id.eilCaseAgentInfo, 10);
        sViewsWithIds.put(R.id.eilCaseFocusInfo, 11);
        sViewsWithIds.put(R.id.eilCaseExperience, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public LawCaseEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LawCaseEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so each cast must
        // match the slot table; the 1 is the local field count given to ViewDataBinding.
        super(bindingComponent, root, 1
                , (com.fenverex.headline.widget.EditCaseInfoLayout) bindings[10]
                , (com.fenverex.headline.widget.EditCaseInfoLayout) bindings[6]
                , (com.fenverex.headline.widget.EditCaseInfoLayout) bindings[5]
                , (com.fenverex.headline.widget.EditCaseInfoLayout) bindings[12]
                , (com.fenverex.headline.widget.EditCaseInfoLayout) bindings[11]
                , (com.fenverex.headline.widget.EditCaseInfoLayout) bindings[4]
                , (com.fenverex.headline.widget.EditCaseInfoLayout) bindings[9]
                , (com.fenverex.headline.widget.EditCaseInfoLayout) bindings[7]
                , (com.fenverex.headline.widget.EditCaseInfoLayout) bindings[3]
                , (app.databinding.TitleBarBindingBase) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.view.View) bindings[8]
        );
        // Marks titleBar as contained in this binding, so its rebind requests go through this
        // outer binding.
        setContainedBinding(this.titleBar);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the mapping step read from the root; setRootTag then stores this binding
        // on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending; the field starts at -1, so it is already non-zero
            // before this first call.
            dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // Cleared under the lock before binding, so an invalidateAll arriving after this point
            // makes it non-zero again for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long dirtyFlags = -1;
}
