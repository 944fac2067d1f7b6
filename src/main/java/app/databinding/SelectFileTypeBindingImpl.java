/*
 * Wires a data-binding screen layout to a presenter so three views forward clicks to it.
 * setPrestent stores the presenter, raises bit 0x1 in dirtyFlags and requests a rebind.
 * invalidateAll sets the flags to 2. executeBindings takes and clears the flags under a lock, then
 * builds or reuses one listener per action and attaches them. The private constructor maps views
 * into a 16-slot array, passes them to the superclass, keeps the root, and triggers the first
 * bind.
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
import com.fenverex.headline.ui.lawcircle.uploadfile.SelectFileTypeActivity;

public class SelectFileTypeBindingImpl extends SelectFileTypeBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to bindings-array slots 4 to 15. Slots 0 to 3 are the root and the views that
     * mapBindings locates through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.rlTitle, 4);
        viewIdIndexes.put(R.id.tvPointOne, 5);
        viewIdIndexes.put(R.id.tvPointTwo, 6);
        viewIdIndexes.put(R.id.ivRecommend, 7);
        viewIdIndexes.put(R.id.ivOther, 8);
        viewIdIndexes.put(R.id.ivTipOne, 9);
        viewIdIndexes.put(R.id.ivTipTwo, 10);
        viewIdIndexes.put(R.id.viewOne, 11);
        viewIdIndexes.put(R.id.ivLocal, 12);
        viewIdIndexes.put(R.id.ivLocalTipOne, 13);
        viewIdIndexes.put(R.id.ivLocalTipTwo, 14);
        viewIdIndexes.put(R.id.viewTwo, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private SelectFileTypeBindingImpl.OpenLocalClickListener openLocalListener;
    private SelectFileTypeBindingImpl.OpenOtherClickListener openOtherListener;
    private SelectFileTypeBindingImpl.BackClickListener backListener;
    /**
     * All bits set, so hasPendingBindings is true before the first pass; the constructor's
     * invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1;

    public SelectFileTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at index 0 plus fifteen views at indexes 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdIndexes));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, but 2 still matches the 0x3 mask, so the next pass
            // rebuilds the same listeners.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setPrestent(@Nullable SelectFileTypeActivity.MyPrestent Prestent) {
        // Stored before the flag so the requested rebind sees the new presenter.
        this.prestent = Prestent;
        synchronized (this) {
            // From 0 this makes the flags 1, which executeBindings treats as a reason to rebuild
            // listeners.
            dirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the presenter's variable id
        if (variableId == 1) {
            setPrestent((SelectFileTypeActivity.MyPrestent) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound field is observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under one lock, so a concurrent setPrestent either lands
        // before the copy or raises a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // prestent
        SelectFileTypeActivity.MyPrestent prestent = this.prestent;
        // These stay null when there is no presenter, and null then removes the old listeners from
        // the views.
        SelectFileTypeBindingImpl.OpenLocalClickListener openLocalClickListener = null;
        SelectFileTypeBindingImpl.OpenOtherClickListener openOtherClickListener = null;
        SelectFileTypeBindingImpl.BackClickListener backClickListener = null;

        // True after setPrestent (bit 0x1) or invalidateAll (bit 0x2).
        if ((dirtyFlags & 0x3L) != 0) {




            // Each listener is created once and reused; setPresenter swaps in the current
            // presenter and returns the listener.
            if (prestent != null) {
                // read prestent::onOpenOtherView
                openOtherClickListener = (((openOtherListener == null) ? (openOtherListener = new SelectFileTypeBindingImpl.OpenOtherClickListener()) : openOtherListener).setPresenter(prestent));
                // read prestent::onOpenLocalView
                openLocalClickListener = (((openLocalListener == null) ? (openLocalListener = new SelectFileTypeBindingImpl.OpenLocalClickListener()) : openLocalListener).setPresenter(prestent));
                // read prestent::onBackView
                backClickListener = (((backListener == null) ? (backListener = new SelectFileTypeBindingImpl.BackClickListener()) : backListener).setPresenter(prestent));
            }
        }
        // clTop gets the local-file action, clBottom the other-source action, and ivBack the back
        // action.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clTop.setOnClickListener(openLocalClickListener);
            this.clBottom.setOnClickListener(openOtherClickListener);
            this.ivBack.setOnClickListener(backClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private SelectFileTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, consistent with onFieldChange returning false. The slot casts
        // must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[15]
        );
        // Clears the binding tags on the three views that receive listeners, after mapBindings has
        // located them.
        this.clTop.setTag(null);
        this.clBottom.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Forces one pass right after construction; until a presenter is set, all three views get
        // null listeners.
        invalidateAll();
    }

    /**
     * Installed on clBottom. setPresenter returns null for a null presenter, so no listener is
     * attached that would call into nothing.
     */
    public static class OpenOtherClickListener implements android.view.View.OnClickListener{
        private SelectFileTypeActivity.MyPrestent value;
        public OpenOtherClickListener setPresenter(SelectFileTypeActivity.MyPrestent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Non-null here, because this instance is attached only when setPresenter returned it.
            this.value.onOpenOtherView(arg0);
        }
    }
    /**
     * Installed on clTop, forwarding clicks to onOpenLocalView.
     */
    public static class OpenLocalClickListener implements android.view.View.OnClickListener{
        private SelectFileTypeActivity.MyPrestent value;
        public SelectFileTypeBindingImpl.OpenLocalClickListener setPresenter(SelectFileTypeActivity.MyPrestent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenLocalView(arg0);
        }
    }
    /**
     * Installed on ivBack, forwarding clicks to onBackView.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private SelectFileTypeActivity.MyPrestent value;
        public SelectFileTypeBindingImpl.BackClickListener setPresenter(SelectFileTypeActivity.MyPrestent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackView(arg0);
        }
    }
}
