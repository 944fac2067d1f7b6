/*
 * Binds a ConstraintLayout-rooted layout to an optional presenter and wires the presenter's back
 * handler to the background image's click. The constructor maps the view tree into a four-slot
 * array: slot 0 is the root, slot 1 the image, and slots 2 and 3 come from the id table. It hands
 * the typed views to the superclass and schedules a first bind. Setting the presenter raises a
 * dirty bit and requests a rebind, and executeBindings later reads and clears the bits, then
 * installs or clears the listener. Every dirty-flag read and write is synchronized on the
 * instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.CaseStudiesActivity;

public class CaseStudiesBindingImpl extends CaseStudiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array; these slot numbers must agree with the
        // bindings[n] casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private BackClickListener mBackListener;

    public CaseStudiesBindingImpl(@Nullable DataBindingComponent e, @NonNull View root) {
        // Four is the array size, one more than the highest slot index used (3).
        this(e, root, ViewDataBinding.mapBindings(e, root, 4, sIncludes, sViewsWithIds));
    }
    private CaseStudiesBindingImpl(DataBindingComponent e, View root, Object[] bindings) {
        super(e, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        this.backgroundImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings sets the image's click listener
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and replaces any pending bits rather than adding to
                // them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CaseStudiesActivity.MyPrestent Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 records a presenter change.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable maps to the presenter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the presenter's variable id
        if (variableId == 1) {
            setPresenter((CaseStudiesActivity.MyPrestent) variable);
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
            // The flags are taken and reset in one locked step, so a change arriving during
            // binding sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaseStudiesActivity.MyPrestent presenter = this.mPresenter;
        BackClickListener androidViewViewOnClickListenerPrententOnBackViewAndroidViewViewJavaLangObjectNull = null;

        // The mask 0x3 covers both the presenter bit and the full-rebind bit; after construction
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                // Without a presenter the local stays null, which clears the image's click
                // listener below. A single listener instance is reused across rebinds and only
                // repointed at the new presenter.
                if (presenter != null) {
                    // read presenter::onBackView
                    androidViewViewOnClickListenerPrententOnBackViewAndroidViewViewJavaLangObjectNull = (((mBackListener == null) ? (mBackListener = new BackClickListener()) : mBackListener).setPrestent(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backgroundImage.setOnClickListener(androidViewViewOnClickListenerPrententOnBackViewAndroidViewViewJavaLangObjectNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Listener Stub Implementations
    public static class BackClickListener implements View.OnClickListener{
        private CaseStudiesActivity.MyPrestent prestent;

        // Returns null without a presenter so the view's click listener is cleared
        public BackClickListener setPrestent(CaseStudiesActivity.MyPrestent prestent) {
            this.prestent = prestent;
            return prestent == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Only installed by executeBindings after a non-null presenter was passed in, so
            // prestent is set when a click arrives.
            prestent.onBackView(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
