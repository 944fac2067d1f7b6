/*
 * Binds six clickable views of a layout to a presenter of type UploadLawCaseActivity.MyPrestent.
 * Setting the presenter through setPrestent or setVariable marks a dirty bit and requests a
 * rebind. executeBindings then takes and clears the dirty bits, wraps the presenter in six cached
 * listener objects, one per presenter method, and sets them on the views. When the presenter is
 * null, the same pass sets null listeners and so removes every handler. The nested listener
 * classes each forward onClick to one presenter method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity;

public class UploadLawCaseBindingImpl extends UploadLawCaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 to 15 are filled by id. Slots 1 to 6 do not appear here, so mapBindings fills
        // them from the layout's binding tags, and slot 0 holds the root.
        sViewsWithIds.put(R.id.rlTitle, 7);
        sViewsWithIds.put(R.id.llSelectFile, 8);
        sViewsWithIds.put(R.id.tvSelectText, 9);
        sViewsWithIds.put(R.id.clContent, 10);
        sViewsWithIds.put(R.id.ivLeft, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.ivEdit, 13);
        sViewsWithIds.put(R.id.tvEdit, 14);
        sViewsWithIds.put(R.id.tvTipReward, 15);
    }

    // Bit 0x1: prestent changed, bit 0x2: everything invalidated.
    private long mDirtyFlags = -1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Each listener object is created on the first bind with a non-null presenter and reused
     * afterwards; later binds only retarget it through its setPrestent.
     */
    private SelectFileClickListener mSelectFileListener;
    private EditCaseClickListener mEditCaseListener;
    private OpenFileClickListener mOpenFileListener;
    private DeleteFileClickListener mDeleteFileListener;
    private BackClickListener mBackListener;
    private PublishClickListener mPublishListener;

    /**
     * mapBindings produces a sixteen-slot array, one slot for each index used below, from 0 for
     * the root to 15.
     */
    public UploadLawCaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private UploadLawCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
        );
        // Clears the binding tags on the six clickable views, and below on the root, once mapping
        // has used them.
        this.layoutMiddle.setTag(null);
        this.layoutBottom.setTag(null);
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.imageOne.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvThree.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, so the first rebind sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, so any earlier 0x1 is dropped; 0x2
            // alone still passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count; the layout includes no other bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPrestent(@Nullable UploadLawCaseActivity.MyPrestent Prestent) {
        // The presenter is stored before the dirty bit is set, so a rebind that follows reads the
        // new value.
        this.prestent = Prestent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the presenter's variable id
        if (variableId == 1) {
            // A value of another type fails this cast with a ClassCastException instead of
            // returning false.
            setPrestent((UploadLawCaseActivity.MyPrestent) variable);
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
        // Flags are copied and zeroed under the lock, so a setPrestent that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all six listeners wrap the same presenter even if it is
        // replaced during the pass.
        UploadLawCaseActivity.MyPrestent prestent = this.prestent;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnSelectFileAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnEditCaseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnOpenFileAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnDeleteFileAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnPublishAndroidViewViewOnClickListener = null;

        // Either bit triggers the work: 0x1 after setPrestent, 0x2 after invalidateAll. After the
        // constructor and then setPrestent(p), the flags are 0x3 and the listeners are built for
        // p.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter no listener is created, and all six locals stay null.
                if (prestent != null) {
                    // read prestent::onSelectFileView
                    androidViewViewOnClickListenerOnSelectFileAndroidViewViewOnClickListener = (((mSelectFileListener == null) ? (mSelectFileListener = new SelectFileClickListener()) : mSelectFileListener).setPrestent(prestent));
                    // read prestent::onEditCaseView
                    androidViewViewOnClickListenerOnEditCaseAndroidViewViewOnClickListener = (((mEditCaseListener == null) ? (mEditCaseListener = new EditCaseClickListener()) : mEditCaseListener).setPrestent(prestent));
                    // read prestent::onOpenFileView
                    androidViewViewOnClickListenerOnOpenFileAndroidViewViewOnClickListener = (((mOpenFileListener == null) ? (mOpenFileListener = new OpenFileClickListener()) : mOpenFileListener).setPrestent(prestent));
                    // read prestent::onDeleteFileView
                    androidViewViewOnClickListenerOnDeleteFileAndroidViewViewOnClickListener = (((mDeleteFileListener == null) ? (mDeleteFileListener = new DeleteFileClickListener()) : mDeleteFileListener).setPrestent(prestent));
                    // read prestent::onBackView
                    androidViewViewOnClickListenerOnBackAndroidViewViewOnClickListener = (((mBackListener == null) ? (mBackListener = new BackClickListener()) : mBackListener).setPrestent(prestent));
                    // read prestent::onPublishView
                    androidViewViewOnClickListenerOnPublishAndroidViewViewOnClickListener = (((mPublishListener == null) ? (mPublishListener = new PublishClickListener()) : mPublishListener).setPrestent(prestent));
                }
        }
        // Uses the same mask as above, so the views are updated exactly when the listeners were
        // recomputed, null ones included.
        if ((dirtyFlags & 0x3L) != 0) {

            // layoutMiddle gets onSelectFileView, layoutBottom onEditCaseView, backButton
            // onOpenFileView, closeButton onDeleteFileView, imageOne onBackView and tvThree
            // onPublishView.
            this.layoutMiddle.setOnClickListener(androidViewViewOnClickListenerOnSelectFileAndroidViewViewOnClickListener);
            this.layoutBottom.setOnClickListener(androidViewViewOnClickListenerOnEditCaseAndroidViewViewOnClickListener);
            this.backButton.setOnClickListener(androidViewViewOnClickListenerOnOpenFileAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(androidViewViewOnClickListenerOnDeleteFileAndroidViewViewOnClickListener);
            this.imageOne.setOnClickListener(androidViewViewOnClickListenerOnBackAndroidViewViewOnClickListener);
            this.tvThree.setOnClickListener(androidViewViewOnClickListenerOnPublishAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SelectFileClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter this listener forwards to; it is replaced on each bind that has a non-null
         * presenter.
         */
        private com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity.MyPrestent value;
        /**
         * Returns null for a null presenter, so the caller would set no listener; otherwise it
         * returns itself, ready to attach.
         */
        public SelectFileClickListener setPrestent(com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity.MyPrestent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever executeBindings attached this listener, because it
            // calls setPrestent only with a non-null presenter.
            this.value.onSelectFileView(arg0); 
        }
    }
    /**
     * Same pattern as SelectFileClickListener, forwarding clicks to onEditCaseView.
     */
    public static class EditCaseClickListener implements android.view.View.OnClickListener{
        private com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity.MyPrestent value;
        public EditCaseClickListener setPrestent(com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity.MyPrestent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditCaseView(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onOpenFileView.
     */
    public static class OpenFileClickListener implements android.view.View.OnClickListener{
        private com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity.MyPrestent value;
        public OpenFileClickListener setPrestent(com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity.MyPrestent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenFileView(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onDeleteFileView.
     */
    public static class DeleteFileClickListener implements android.view.View.OnClickListener{
        private com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity.MyPrestent value;
        public DeleteFileClickListener setPrestent(com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity.MyPrestent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteFileView(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onBackView.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity.MyPrestent value;
        public BackClickListener setPrestent(com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity.MyPrestent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackView(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onPublishView.
     */
    public static class PublishClickListener implements android.view.View.OnClickListener{
        private com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity.MyPrestent value;
        public PublishClickListener setPrestent(com.fenverex.headline.ui.lawcircle.uploadfile.UploadLawCaseActivity.MyPrestent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPublishView(arg0); 
        }
    }
}
