/*
 * Concrete binding for activity_guid_open_file that finds its views once and then wires ivBack's
 * click to the presenter's onBackView. setPresenter and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and,
 * when either bit is set, installs or removes the click listener. One OnClickListenerImpl is
 * created lazily and reused, with its presenter replaced on each rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;

public class ActivityGuidOpenFileBindingImpl extends ActivityGuidOpenFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.tvTipOne, 3);
        sViewsWithIds.put(R.id.ivTipTwo, 4);
        sViewsWithIds.put(R.id.tvTipThree, 5);
        sViewsWithIds.put(R.id.ivTipFour, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Cached click listener, reused across rebinds
    private OnClickListenerImpl mPresenterOnBackViewAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the presenter changed, 0x2 a full rebind from invalidateAll(); -1L starts with every bit
     * set.
     */
    private long dirtyFlags = -1L;

    public ActivityGuidOpenFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6 used in the
        // constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGuidOpenFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags on ivBack and on the root were needed only for mapBindings to locate them, so
        // they are reset to null once found.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to root, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);

        // Makes the first executeBindings set ivBack's listener even if no presenter is ever
        // supplied. It replaces the initial -1L with 0x2.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the presenter's variable id
        if (variableId == 1) {
            setPresenter((com.fenverex.headline.ui.lawcircle.uploadfile.GuidOpenFileActivity.MyPrestenr) variable);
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
        // The flags are copied and cleared together under the lock. A setPresenter that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.fenverex.headline.ui.lawcircle.uploadfile.GuidOpenFileActivity.MyPrestenr presenter = mPresenter;
        OnClickListenerImpl presenterOnBackViewAndroidViewViewOnClickListener = null;
        // Example: after only invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so this
        // block runs. With a null presenter the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (presenter != null) {
                // The cached listener is created on first use and given the current presenter. The
                // same instance is kept for later rebinds.
                presenterOnBackViewAndroidViewViewOnClickListener = (((OnClickListenerImpl) ((mPresenterOnBackViewAndroidViewViewOnClickListener == null) ? (mPresenterOnBackViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnBackViewAndroidViewViewOnClickListener).withPresenter(presenter)));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null presenter this passes null, which removes any earlier click handler from
            // ivBack.
            this.ivBack.setOnClickListener((presenterOnBackViewAndroidViewViewOnClickListener));
        }
    }
    /**
     * Forwards a click to onBackView on whichever presenter was last given to withPresenter.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenverex.headline.ui.lawcircle.uploadfile.GuidOpenFileActivity.MyPrestenr value;
        public OnClickListenerImpl withPresenter(com.fenverex.headline.ui.lawcircle.uploadfile.GuidOpenFileActivity.MyPrestenr value) {
            this.value = value;
            // Returns null for a null presenter so the caller installs no listener. The field is
            // overwritten in either case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because withPresenter returns
            // null for a null presenter.
            this.value.onBackView(arg0);
        }
    }
    @Override
    public void setPresenter(@Nullable com.fenverex.headline.ui.lawcircle.uploadfile.GuidOpenFileActivity.MyPrestenr Presenter) {
        // The field is written before the flag is set. executeBindings reads mPresenter only after
        // taking the flags, so it sees the new value.
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the presenter property changed. The next line then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so it drops any bit set earlier, including the
            // initial -1L. 0x2 alone is enough because executeBindings tests against 0x3.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setPresenter or invalidateAll until the next pass.
            return dirtyFlags != 0;
        }
    }

}
