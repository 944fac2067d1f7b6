/*
 * Binds a bottom sheet of file type choices to one presenter variable. setPresenter stores the
 * presenter, sets dirty bit 0x1 and requests a rebind; executeBindings then takes and clears the
 * flags and, when bit 0x1 or 0x2 is set, puts click listeners on the close button and three option
 * layouts. Each listener is a small cached object whose onClick calls one presenter method, and
 * withPrestent repoints it at the current presenter on every pass. A null presenter leaves all
 * four views with no click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.ChooseFileTypeBottomFragment;

public class ChooseFileTypeBottomBinding extends FragmentChooseFileTypeBottomBinding {

    /**
     * No included binding layouts, so null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 are children found by id with nothing bound to them; the clickable views in
        // slots 1 to 4 are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 5);
        sViewsWithIds.put(R.id.ivUploadLawFile, 6);
        sViewsWithIds.put(R.id.ivRecommend, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Kept across passes, so rebinding the same or a new presenter does not allocate new
     * listeners.
     */
    private HideViewClickListener hideViewListener;
    private UploadImageClickListener uploadImageListener;
    private UploadFileClickListener uploadFileListener;
    private UploadLinkClickListener uploadLinkListener;
    /**
     * All bits set at creation; invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChooseFileTypeBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 and children in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChooseFileTypeBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing here is observed; each entry is cast to the type of
        // the matching parent constructor parameter.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            );
        // Drops the binding tags from the four clickable views and the root once mapping is done.
        this.btnClose.setTag(null);
        this.llMain.setTag(null);
        this.llOne.setTag(null);
        this.llTwo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag so it can be fetched from the view.
        setRootTag(root);
        // Queues the first pass, so listeners are set even if setPresenter is never called, in
        // which case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, discarding a pending 0x1; both bits lie inside the 0x3 mask,
                // so no work is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable ChooseFileTypeBottomFragment.MyPrestent Presenter) {
        // Written before the dirty bit so the next pass reads the new value.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces a change to variable id 1, the presenter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the presenter's variable id
        if (variableId == 1) {
            // Any other object type fails the cast with ClassCastException; a null value is
            // accepted.
            setPresenter((ChooseFileTypeBottomFragment.MyPrestent) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock; a setPresenter racing with the
            // pass sets bit 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenverex.headline.ui.lawcircle.ChooseFileTypeBottomFragment.MyPrestent presenter = this.mPresenter;
        android.view.View.OnClickListener PresenterOnHideViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener PresenterOnUploadImageViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener PresenterOnUploadFileViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener PresenterOnUploadLinkViewAndroidViewViewOnClickListener = null;
        // For example, invalidateAll alone gives 0x2, and 0x2 & 0x3 = 0x2, so the listeners are
        // rebuilt from whatever presenter is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // Skipped for a null presenter, so all four locals stay null.
            if (presenter != null) {
                // read Presenter::onHideView
                if (hideViewListener == null) { hideViewListener = new HideViewClickListener();}
                PresenterOnHideViewAndroidViewViewOnClickListener = hideViewListener.withPrestent(presenter);
                // read Presenter::onUploadImageView
                if (uploadImageListener == null) { uploadImageListener = new UploadImageClickListener();}
                PresenterOnUploadImageViewAndroidViewViewOnClickListener = uploadImageListener.withPrestent(presenter);
                // read Presenter::onUploadFileView
                if (uploadFileListener == null) { uploadFileListener = new UploadFileClickListener();}
                PresenterOnUploadFileViewAndroidViewViewOnClickListener = uploadFileListener.withPrestent(presenter);
                // read Presenter::onUploadLinkView
                if (uploadLinkListener == null) { uploadLinkListener = new UploadLinkClickListener();}
                PresenterOnUploadLinkViewAndroidViewViewOnClickListener = uploadLinkListener.withPrestent(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // btnClose calls onHideView, llMain calls onUploadFileView, llOne calls
            // onUploadImageView and llTwo calls onUploadLinkView; the layouts do not follow the
            // order the listeners were built in.
            this.btnClose.setOnClickListener(PresenterOnHideViewAndroidViewViewOnClickListener);
            this.llMain.setOnClickListener(PresenterOnUploadFileViewAndroidViewViewOnClickListener);
            this.llOne.setOnClickListener(PresenterOnUploadImageViewAndroidViewViewOnClickListener);
            this.llTwo.setOnClickListener(PresenterOnUploadLinkViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HideViewClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that onClick calls, read when the click happens rather than when the
         * listener is set.
         */
        private ChooseFileTypeBottomFragment.MyPrestent prestent;
        /**
         * Returns null for a null presenter, so no listener that would call through a null field
         * is handed out.
         */
        public HideViewClickListener withPrestent(ChooseFileTypeBottomFragment.MyPrestent value) {
            this.prestent = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            prestent.onHideView(arg0); 
        }
    }
    /**
     * Same pattern as HideViewClickListener, forwarding the clicked view to onUploadImageView.
     */
    public static class UploadImageClickListener implements android.view.View.OnClickListener{
        private ChooseFileTypeBottomFragment.MyPrestent prestent;
        public UploadImageClickListener withPrestent(ChooseFileTypeBottomFragment.MyPrestent value) {
            this.prestent = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            prestent.onUploadImageView(arg0); 
        }
    }
    /**
     * Same pattern, forwarding the clicked view to onUploadFileView.
     */
    public static class UploadFileClickListener implements android.view.View.OnClickListener{
        private ChooseFileTypeBottomFragment.MyPrestent prestent;
        public UploadFileClickListener withPrestent(ChooseFileTypeBottomFragment.MyPrestent value) {
            this.prestent = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            prestent.onUploadFileView(arg0); 
        }
    }
    /**
     * Same pattern, forwarding the clicked view to onUploadLinkView.
     */
    public static class UploadLinkClickListener implements android.view.View.OnClickListener{
        private ChooseFileTypeBottomFragment.MyPrestent prestent;
        public UploadLinkClickListener withPrestent(ChooseFileTypeBottomFragment.MyPrestent value) {
            this.prestent = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            prestent.onUploadLinkView(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
