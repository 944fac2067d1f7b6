/*
 * Connects a layout's views to a presenter so that two clickable images call the presenter's back
 * and select-type handlers. A long field, mDirtyFlags, is read and written only under
 * synchronized(this) and records pending work. setPresenter sets bit 0x1 and invalidateAll sets
 * bit 0x2. executeBindings takes and clears both bits, then attaches click listeners that are
 * created once and reused. When no presenter is set, those listeners are removed instead.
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

public class ChooseTypeBinding extends ChooseTypeCaseBinding {

    /**
     * Null because the layout embeds no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 have no entry here and are filled
     * from the view tree by mapBindings.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rlTitle, 3);
        viewsWithIds.put(R.id.ivShareIcon, 4);
        viewsWithIds.put(R.id.tvZHPoint, 5);
        viewsWithIds.put(R.id.tvENPoint, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private app.databinding.ChooseTypeBinding.SelectTypeListener selectTypeListener;
    @Nullable
    private app.databinding.ChooseTypeBinding.BackListener backListener;

    public ChooseTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ChooseTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked; the casts must match
        // the layout's view types or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag by which mapBindings located this view.
        this.ivLeft.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs the listener block even
        // before any presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, since executeBindings tests 0x1 and 0x2
                // together with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setPresenter or invalidateAll, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 1 is the presenter's variable id
            case 1 :
                // The cast throws ClassCastException if the value for id 1 is not the presenter
                // type.
                setPresenter((com.fenverex.headline.ui.lawcircle.ChooseTypeCaseActivity.ChooseTypePrentent) variable);
                break;
            default:
                // Unknown ids leave the binding unchanged and return false, so the caller can tell
                // the variable was not applied.
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.fenverex.headline.ui.lawcircle.ChooseTypeCaseActivity.ChooseTypePrentent Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // ORs in bit 0x1 so an invalidate-all bit that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1 first, then schedules the rebind that attaches the
        // listeners.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock; a setPresenter call that arrives during
            // binding sets 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so the whole pass uses one consistent value.
        com.fenverex.headline.ui.lawcircle.ChooseTypeCaseActivity.ChooseTypePrentent presenter = this.presenter;
        if ((dirtyFlags & 0x3L) != 0) {

        app.databinding.ChooseTypeBinding.SelectTypeListener presenterOnSelectTypeAndroidViewViewOnClickListener = null;
        app.databinding.ChooseTypeBinding.BackListener presenterOnBackViewAndroidViewViewOnClickListener = null;

        // listeners are only bound while a presenter is set
        if (presenter != null) {
                // presenter::onSelectType
                if(selectTypeListener == null) {
                    // Created only on the first pass that has a presenter, then reused; later
                    // passes only repoint it with setPrentent.
                    selectTypeListener = new app.databinding.ChooseTypeBinding.SelectTypeListener();
                }
                // setPrentent returns the listener itself for a non-null presenter, so the local
                // variable becomes non-null only here.
                presenterOnSelectTypeAndroidViewViewOnClickListener = selectTypeListener.setPrentent(presenter);
                // presenter::onBackView
                if(backListener == null) {
                    backListener = new app.databinding.ChooseTypeBinding.BackListener();
                }
                presenterOnBackViewAndroidViewViewOnClickListener = backListener.setPrentent(presenter);
            }
            // Repeats the outer mask test, so it is always true at this point.
            if ((dirtyFlags & 0x3L) != 0) {
                // ivLeft gets the back handler and mboundView2 the select-type handler; with a
                // null presenter both receive null, which removes any listener attached earlier.
                this.ivLeft.setOnClickListener(presenterOnBackViewAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(presenterOnSelectTypeAndroidViewViewOnClickListener);
            }
        }
    }
    // Listener Stub Implementations
    public static class BackListener implements android.view.View.OnClickListener{
        /**
         * Changed only through setPrentent; executeBindings calls that only with a non-null
         * presenter.
         */
        private com.fenverex.headline.ui.lawcircle.ChooseTypeCaseActivity.ChooseTypePrentent prentent;
        @Override
        public void onClick(android.view.View view) {
            this.prentent.onBackView(view); 
        }

        /**
         * Stores the presenter and returns null for null, so a view given the result ends up with
         * no listener.
         */
        public app.databinding.ChooseTypeBinding.BackListener setPrentent(com.fenverex.headline.ui.lawcircle.ChooseTypeCaseActivity.ChooseTypePrentent object) {
            this.prentent = object;
            if (object == null) {
                return null;
            }
            return this;
        }
    }
    /**
     * Follows the same pattern as BackListener, but forwards clicks to onSelectType.
     */
    public static class SelectTypeListener implements android.view.View.OnClickListener{
        private com.fenverex.headline.ui.lawcircle.ChooseTypeCaseActivity.ChooseTypePrentent prentent;
        @Override
        public void onClick(android.view.View view) {
            this.prentent.onSelectType(view); 
        }

        public app.databinding.ChooseTypeBinding.SelectTypeListener setPrentent(com.fenverex.headline.ui.lawcircle.ChooseTypeCaseActivity.ChooseTypePrentent object) {
            this.prentent = object;
            if (object == null) {
                return null;
            }
            return this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
