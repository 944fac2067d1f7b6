/*
 * Binds the album screen to a single presenter variable. Setting it marks bit 0x1 dirty and
 * requests a rebind; executeBindings then installs four click listeners, on the back image, bottom
 * layout, album count text and title text, that forward clicks to the presenter. Each listener
 * class is created once, cached in a field and pointed at the current presenter on every pass. The
 * dirty flags, guarded by synchronized(this), record what changed between setPresenter or
 * invalidateAll and the next executeBindings, and views with no bindings are mapped only so the
 * parent class can hold them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.album.AlbumActivity;

public class AlbumActivityBinding extends AlbumBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to their slots in the bindings array, 5 to
        // 10 here; the bound views in slots 1 to 4 are found by mapBindings through their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvAlbumItemName, 6);
        sViewsWithIds.put(R.id.rvPhotos, 7);
        sViewsWithIds.put(R.id.clBottom, 8);
        sViewsWithIds.put(R.id.clItemAlbum, 9);
        sViewsWithIds.put(R.id.rvItemAlbum, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    /**
     * Slot 2; its clicks go to the presenter's onAlbumItemSelect.
     */
    @NonNull
    private final LinearLayout bottomLayout;
    /**
     * Slot 3; its clicks go to the presenter's onPreviewView.
     */
    @NonNull
    private final TextView tvAlbumCount;
    /**
     * Listener objects are made on first use in executeBindings and reused on later passes, with
     * withPrestent swapping in the current presenter.
     */
    private PreviewClickListener previewListener;
    private BackClickListener backListener;
    private AlbumItemClickListener albumItemListener;
    private CompleteClickListener completeListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AlbumActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots: the root in slot 0 and children in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AlbumActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no bound value is observable; each array entry is cast to
        // the view type the parent constructor expects.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[5]
            );
        // Clears the binding tags from the bound views once they are mapped, leaving their tags
        // free for other use.
        this.ivAlbum.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.tvAlbumCount = (TextView) bindings[3];
        this.tvAlbumCount.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x2 still falls inside the 0x3 mask
                // in executeBindings, so a full pass rewires every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll or setPresenter, means a pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable AlbumActivity.MyPrestent Presenter) {
        // The field is written before the flag is set, so the pass that sees 0x1 also sees the new
        // presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the presenter variable, so observers of this binding hear of the change.
        notifyPropertyChanged(1);
        // Only requests a rebind; the pass itself runs later, not inside this call.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the presenter's variable id
        if (variableId == 1) {
            // The cast throws ClassCastException if the value is not an AlbumActivity.MyPrestent;
            // null is accepted.
            setPresenter((AlbumActivity.MyPrestent) variable);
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
            // Reading and clearing under the lock means a setPresenter during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenverex.headline.ui.lawcircle.album.AlbumActivity.MyPrestent presenter = this.mPresenter;
        android.view.View.OnClickListener PresenterOnPreviewViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener PresenterOnBackViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener PresenterOnAlbumItemSelectAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener PresenterOnCompleteViewAndroidViewViewOnClickListener = null;
        // Runs for bit 0x1, bit 0x2 or both; for example, setPresenter on a fresh binding before
        // its first pass leaves 0x2 | 0x1 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter every listener local stays null, so the block below removes
            // all four click listeners.
            if (presenter != null) {
                // read Presenter::onPreviewView
                if (previewListener == null) { previewListener = new PreviewClickListener();}
                PresenterOnPreviewViewAndroidViewViewOnClickListener = previewListener.withPrestent(presenter);
                // read Presenter::onBackView
                if (backListener == null) { backListener = new BackClickListener();}
                PresenterOnBackViewAndroidViewViewOnClickListener = backListener.withPrestent(presenter);
                // read Presenter::onAlbumItemSelect
                if (albumItemListener == null) { albumItemListener = new AlbumItemClickListener();}
                PresenterOnAlbumItemSelectAndroidViewViewOnClickListener = albumItemListener.withPrestent(presenter);
                // read Presenter::onCompleteView
                if (completeListener == null) { completeListener = new CompleteClickListener();}
                PresenterOnCompleteViewAndroidViewViewOnClickListener = completeListener.withPrestent(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The pairing is not by position: the count text calls onPreviewView and the title
            // text calls onCompleteView.
            this.ivAlbum.setOnClickListener(PresenterOnBackViewAndroidViewViewOnClickListener);
            this.bottomLayout.setOnClickListener(PresenterOnAlbumItemSelectAndroidViewViewOnClickListener);
            this.tvAlbumCount.setOnClickListener(PresenterOnPreviewViewAndroidViewViewOnClickListener);
            this.tvTitle.setOnClickListener(PresenterOnCompleteViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PreviewClickListener implements android.view.View.OnClickListener{
        /**
         * Set by withPrestent and read only at click time, so a later withPrestent changes where
         * clicks go.
         */
        private AlbumActivity.MyPrestent prestent;
        /**
         * Returns this for a non-null presenter and null otherwise, so a null presenter never
         * yields a live listener.
         */
        public PreviewClickListener withPrestent(AlbumActivity.MyPrestent value) {
            this.prestent = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            prestent.onPreviewView(arg0); 
        }
    }
    /**
     * Same pattern as PreviewClickListener, forwarding the clicked view to onBackView.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private AlbumActivity.MyPrestent prestent;
        public BackClickListener withPrestent(AlbumActivity.MyPrestent value) {
            this.prestent = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            prestent.onBackView(arg0); 
        }
    }
    /**
     * Same pattern, forwarding the clicked view to onAlbumItemSelect.
     */
    public static class AlbumItemClickListener implements android.view.View.OnClickListener{
        private AlbumActivity.MyPrestent prestent;
        public AlbumItemClickListener withPrestent(AlbumActivity.MyPrestent value) {
            this.prestent = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            prestent.onAlbumItemSelect(arg0); 
        }
    }
    /**
     * Same pattern, forwarding the clicked view to onCompleteView.
     */
    public static class CompleteClickListener implements android.view.View.OnClickListener{
        private AlbumActivity.MyPrestent prestent;
        public CompleteClickListener withPrestent(AlbumActivity.MyPrestent value) {
            this.prestent = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            prestent.onCompleteView(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
