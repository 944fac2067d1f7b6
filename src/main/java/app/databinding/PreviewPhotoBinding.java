/*
 * Data-binding class for the photo preview screen that connects a presenter's click handlers to
 * three views. mapBindings fills an 11-slot array of views, and the constructor passes the slots
 * to the superclass and keeps the root and bottom layout. dirtyFlags records pending work, with
 * 0x1 for a presenter change and 0x2 for a full rebind. executeBindings takes and clears those
 * flags under the lock, then installs listener objects. Each listener object is created once per
 * binding and re-pointed at the current presenter on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenverex.headline.ui.lawcircle.album.PreviewPhotoActivity;

public class PreviewPhotoBinding extends ActivityPreviewPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, slots 4 to 10. Slots 0 to 3 are not
        // listed here; the constructor reads them as the root, the image view, the bottom layout
        // and the count text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenverex.headline.R.id.rvPhotos, 4);
        sViewsWithIds.put(com.fenverex.headline.R.id.statusBarView, 5);
        sViewsWithIds.put(com.fenverex.headline.R.id.clTop, 6);
        sViewsWithIds.put(com.fenverex.headline.R.id.tvNum, 7);
        sViewsWithIds.put(com.fenverex.headline.R.id.tvSelector, 8);
        sViewsWithIds.put(com.fenverex.headline.R.id.rvPhotoPrewBottom, 9);
        sViewsWithIds.put(com.fenverex.headline.R.id.clBottom, 10);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x2.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    // listeners
    private BackClickListener backListener;
    private SelectorClickListener selectorListener;
    private CompleteClickListener completeListener;

    public PreviewPhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array size, one more than the highest slot used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PreviewPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the superclass constructor and the slot numbers
        // above. For example, bindings[10] is the bottom ConstraintLayout and bindings[4] is the
        // photo RecyclerView.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tags by which the tagged views in slots 0 to 3 were found.
        this.ivImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.tvCount.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than adding to them. 0x2 lies inside the 0x3
                // mask that executeBindings tests, so a full invalidate rewires all three
                // listeners even when no presenter was set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.fenverex.headline.ui.lawcircle.album.PreviewPhotoActivity.MyPrestent Presenter) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new presenter. notifyPropertyChanged uses id 1, the same id that setVariable accepts.
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the presenter's variable id
        if (variableId == 1) {
            setPresenter((com.fenverex.headline.ui.lawcircle.album.PreviewPhotoActivity.MyPrestent) variable);
            return true;
        }
        // Any variable id other than 1 is reported as not handled, and the variable is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound field is observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them inside the lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PreviewPhotoActivity.MyPrestent presenter = this.mPresenter;
        SelectorClickListener presenterOnSelectorView = null;
        BackClickListener presenterOnBackView = null;
        CompleteClickListener presenterOnCompleteView = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter, all three locals stay null, so the setters below remove the
            // click listeners.
            if (presenter != null) {
                // read presenter::onSelectorView
                presenterOnSelectorView = (selectorListener == null) ? (selectorListener = new SelectorClickListener()) : selectorListener;
                presenterOnSelectorView = presenterOnSelectorView.bindPrestent(presenter);

                // read presenter::onBackView
                presenterOnBackView = (backListener == null) ? (backListener = new BackClickListener()) : backListener;
                presenterOnBackView = presenterOnBackView.bindPrestent(presenter);

                // read presenter::onCompleteView
                presenterOnCompleteView = (completeListener == null) ? (completeListener = new CompleteClickListener()) : completeListener;
                presenterOnCompleteView = presenterOnCompleteView.bindPrestent(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Clicks are routed as follows: the image goes to onBackView, the bottom layout to
            // onSelectorView, and the count text to onCompleteView.
            this.ivImage.setOnClickListener(presenterOnBackView);
            this.bottomLayout.setOnClickListener(presenterOnSelectorView);
            this.tvCount.setOnClickListener(presenterOnCompleteView);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.fenverex.headline.ui.lawcircle.album.PreviewPhotoActivity.MyPrestent prestent;

        public BackClickListener bindPrestent(com.fenverex.headline.ui.lawcircle.album.PreviewPhotoActivity.MyPrestent prestent) {
            this.prestent = prestent;
            // Returning null for a null presenter lets the caller install no listener at all,
            // instead of one whose onClick would dereference null.
            return prestent == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {

            // Relies on prestent being non-null. executeBindings installs this listener only after
            // bindPrestent received a non-null presenter.
            this.prestent.onBackView(view);
        }
    }
    public static class CompleteClickListener implements android.view.View.OnClickListener{
        private com.fenverex.headline.ui.lawcircle.album.PreviewPhotoActivity.MyPrestent prestent;

        public CompleteClickListener bindPrestent(com.fenverex.headline.ui.lawcircle.album.PreviewPhotoActivity.MyPrestent prestent) {
            this.prestent = prestent;
            return prestent == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {

            this.prestent.onCompleteView(view);
        }
    }
    public static class SelectorClickListener implements android.view.View.OnClickListener{
        private com.fenverex.headline.ui.lawcircle.album.PreviewPhotoActivity.MyPrestent prestent;

        public SelectorClickListener bindPrestent(com.fenverex.headline.ui.lawcircle.album.PreviewPhotoActivity.MyPrestent prestent) {
            this.prestent = prestent;
            return prestent == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {

            this.prestent.onSelectorView(view);
        }
    }
}
