/*
 * Binds a ConstraintLayout-rooted layout that includes a title-bar layout, and wires two presenter
 * callbacks to click listeners. The constructor maps the tree into a ten-slot array: slot 0 is the
 * root, slots 1 and 2 hold the two views that get listeners, slot 3 the included title bar's
 * binding, and slots 4 to 9 the views in the id table. The included binding is registered as
 * contained, and invalidateAll, executeBindings and hasPendingBindings each forward to it besides
 * handling this binding's own flags. The dirty bits are 0x2 for a presenter change and 0x4 for a
 * full rebind, read and cleared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.uploadfile.UploadCaseImageActivity;

public class UploadCaseImageBindingImpl extends UploadCaseImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten matches the size of the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Include index 3 must match the cast of bindings[3] to
        // TitleBarBindingBase in the constructor.
        sIncludes.setIncludes(0, new String[] {"layout_title_upload_lawcase_file"}, new int[] {3}, new int[] {R.layout.layout_title_upload_lawcase_file});
        // Slots 4 to 9 must match the bindings[n] casts in the private constructor; for example,
        // rvPhotos at slot 6 is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clWarning, 4);
        sViewsWithIds.put(R.id.ivWarn, 5);
        sViewsWithIds.put(R.id.rvPhotos, 6);
        sViewsWithIds.put(R.id.ivEdit, 7);
        sViewsWithIds.put(R.id.tvEdit, 8);
        sViewsWithIds.put(R.id.tvTipReward, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private CloseWarnListener mCloseWarnListener;
    private EditCaseListener mEditCaseListener;

    public UploadCaseImageBindingImpl(@Nullable DataBindingComponent e, @NonNull View root) {
        this(e, root, ViewDataBinding.mapBindings(e, root, 10, sIncludes, sViewsWithIds));
    }
    private UploadCaseImageBindingImpl(DataBindingComponent e, View root, Object[] bindings) {
        super(e, root, 1
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (TitleBarBindingBase) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.contentLayout.setTag(null);
        // Makes the title-bar binding a contained child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.titleBar);
        this.firstImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it replaces any pending bits rather than adding to
                // them.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated separately; without this, a full refresh would leave
        // its views unbound.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable UploadCaseImageActivity.MyPrestent Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 records a presenter change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the presenter's variable id
        if (variableId == 1) {
            setPresenter((UploadCaseImageActivity.MyPrestent) variable);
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
            // The flags are taken and cleared in one locked step, so a setPresenter arriving
            // during binding sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadCaseImageActivity.MyPrestent presenter = this.mPresenter;
        EditCaseListener androidViewViewOnClickListenerPrententOnEditCaseViewAndroidViewViewJavaLangObjectNull = null;
        CloseWarnListener androidViewViewOnClickListenerPrententOnCloseWarnViewAndroidViewViewJavaLangObjectNull = null;

        // 0x6 covers the presenter bit 0x2 and the full-rebind bit 0x4. After setPresenter the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so both listeners are rebound.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null presenter both locals stay null, which removes the listeners from
                // both views below. Each listener instance is created once and then only repointed
                // at the current presenter.
                if (presenter != null) {
                    // read presenter::onEditCaseView
                    androidViewViewOnClickListenerPrententOnEditCaseViewAndroidViewViewJavaLangObjectNull = (((mEditCaseListener == null) ? (mEditCaseListener = new EditCaseListener()) : mEditCaseListener).setPrestent(presenter));
                    // read presenter::onCloseWarnView
                    androidViewViewOnClickListenerPrententOnCloseWarnViewAndroidViewViewJavaLangObjectNull = (((mCloseWarnListener == null) ? (mCloseWarnListener = new CloseWarnListener()) : mCloseWarnListener).setPrestent(presenter));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // contentLayout gets the presenter's edit callback and firstImage its close-warning
            // callback.
            this.contentLayout.setOnClickListener(androidViewViewOnClickListenerPrententOnEditCaseViewAndroidViewViewJavaLangObjectNull);
            this.firstImage.setOnClickListener(androidViewViewOnClickListenerPrententOnCloseWarnViewAndroidViewViewJavaLangObjectNull);
        }
        // Runs the title bar's pending bindings after this binding's own, so both are current when
        // this returns.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the included title bar have work; the title
        // bar is checked outside the lock.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    public static class CloseWarnListener implements View.OnClickListener{
        private UploadCaseImageActivity.MyPrestent prestent;

        // Returns null without a presenter so the view's click listener is cleared
        public CloseWarnListener setPrestent(UploadCaseImageActivity.MyPrestent prestent) {
            this.prestent = prestent;
            return prestent == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Only installed after setPrestent received a non-null presenter, so prestent is set
            // when a click arrives.
            prestent.onCloseWarnView(view);
        }
    }
    public static class EditCaseListener implements View.OnClickListener{
        private UploadCaseImageActivity.MyPrestent prestent;

        // Returns null without a presenter so the view's click listener is cleared
        public EditCaseListener setPrestent(UploadCaseImageActivity.MyPrestent prestent) {
            this.prestent = prestent;
            return prestent == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            prestent.onEditCaseView(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
