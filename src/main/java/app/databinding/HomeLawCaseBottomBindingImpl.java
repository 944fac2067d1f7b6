/*
 * Wires a data-binding layout to a presenter: setPrestent stores the presenter, marks the binding
 * dirty and requests a rebind. executeBindings then attaches five click targets that forward to
 * presenter methods through reusable listener objects. dirtyFlags is the state shared between
 * these calls, guarded by synchronized blocks. Bit 0x1 means the presenter changed and bit 0x2
 * means a full invalidation, and executeBindings snapshots and clears the flags before acting on
 * them. The private constructor maps the inflated views into a 20-slot array, passes most to the
 * superclass, keeps the root and tvHide itself, and requests the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.HomeLawCaseBottomFragment;

public class HomeLawCaseBottomBindingImpl extends HomeLawCaseBottomBinding {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps a view id to its slot in the bindings array for views found by id. Slots 6 to 19 come
     * from here, while slot 0 (the root) and slots 1 to 5 are filled by mapBindings from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tvAuthor, 6);
        viewIdIndexes.put(R.id.tvSignature, 7);
        viewIdIndexes.put(R.id.linDynamic, 8);
        viewIdIndexes.put(R.id.viewEmpty, 9);
        viewIdIndexes.put(R.id.view, 10);
        viewIdIndexes.put(R.id.clMoreCircle, 11);
        viewIdIndexes.put(R.id.ivMore, 12);
        viewIdIndexes.put(R.id.view_line, 13);
        viewIdIndexes.put(R.id.clMoreTopic, 14);
        viewIdIndexes.put(R.id.ivMoreytopic, 15);
        viewIdIndexes.put(R.id.view_line_two, 16);
        viewIdIndexes.put(R.id.clMoreQuestion, 17);
        viewIdIndexes.put(R.id.ivMoreyquestion, 18);
        viewIdIndexes.put(R.id.view_line_three, 19);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Held here rather than in the superclass; it only receives the hide listener during
     * executeBindings.
     */
    @NonNull
    private final TextView tvHide;
    // listeners
    private HomeLawCaseBottomBindingImpl.HideClickListener hideListener;
    /**
     * Each listener field, like hideListener above, stays null until the first bind with a
     * non-null presenter and is then reused, so rebinding never allocates a second listener of the
     * same kind.
     */
    private HomeLawCaseBottomBindingImpl.TestClickListener testListener;
    private HomeLawCaseBottomBindingImpl.DraftBoxClickListener draftBoxListener;
    private HomeLawCaseBottomBindingImpl.UploadLawCaseClickListener uploadListener;
    private HomeLawCaseBottomBindingImpl.EditArticleClickListener editArticleListener;
    /**
     * -1 sets every bit, so hasPendingBindings reports true before any bind. The constructor's
     * invalidateAll then replaces it with 2.
     */
    private long dirtyFlags = -1;

    public HomeLawCaseBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, one for the root plus one for each mapped view, indexes 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIdIndexes));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. Since 2 still passes the 0x3
            // mask, the next executeBindings does the same listener work either way.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setPrestent(@Nullable HomeLawCaseBottomFragment.MyPrentent Prestent) {
        // Written before the flag is raised so the rebind that follows reads the new presenter.
        this.prestent = Prestent;
        synchronized (this) {
            // Adds the presenter bit; from 0 this gives 1, and 1 & 0x3 is nonzero, so listeners
            // are rebuilt.
            dirtyFlags |= 0x1L;
        }
        // Notifies any property-change callbacks registered on this binding that the presenter
        // variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the presenter's variable id
        if (variableId == 1) {
            setPrestent((HomeLawCaseBottomFragment.MyPrentent) variable);
            return true;
        }
        // Any other id returns false, telling the caller this layout has no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound field is observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock means a setPrestent that arrives during this pass
        // raises a fresh bit and schedules another pass, rather than being erased by the reset.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // prestent
        HomeLawCaseBottomFragment.MyPrentent prestent = this.prestent;
        // These locals start null; if the presenter is null they stay null, and the views below
        // lose their previous listeners.
        HomeLawCaseBottomBindingImpl.HideClickListener androidViewViewOnClickListenerPrestentOnHideView = null;
        HomeLawCaseBottomBindingImpl.TestClickListener androidViewViewOnClickListenerPrestentOnTest = null;
        HomeLawCaseBottomBindingImpl.DraftBoxClickListener androidViewViewOnClickListenerPrestentOnDraftBox = null;
        HomeLawCaseBottomBindingImpl.UploadLawCaseClickListener androidViewViewOnClickListenerPrestentOnUploadLawCase = null;
        HomeLawCaseBottomBindingImpl.EditArticleClickListener androidViewViewOnClickListenerPrestentOnEditArticle = null;

        // Either bit is enough: 0x1 from setPrestent or 0x2 from invalidateAll gives a nonzero
        // result against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {




            // With a presenter, each listener is created on first use and then reused;
            // setPresenter stores the presenter and returns the listener itself.
            if (prestent != null) {
                // read prestent::onHideView
                androidViewViewOnClickListenerPrestentOnHideView = (((hideListener == null) ? (hideListener = new HomeLawCaseBottomBindingImpl.HideClickListener()) : hideListener).setPresenter(prestent));
                // read prestent::onTest
                androidViewViewOnClickListenerPrestentOnTest = (((testListener == null) ? (testListener = new HomeLawCaseBottomBindingImpl.TestClickListener()) : testListener).setPresenter(prestent));
                // read prestent::onDraftBox
                androidViewViewOnClickListenerPrestentOnDraftBox = (((draftBoxListener == null) ? (draftBoxListener = new HomeLawCaseBottomBindingImpl.DraftBoxClickListener()) : draftBoxListener).setPresenter(prestent));
                // read prestent::onUploadLawCase
                androidViewViewOnClickListenerPrestentOnUploadLawCase = (((uploadListener == null) ? (uploadListener = new HomeLawCaseBottomBindingImpl.UploadLawCaseClickListener()) : uploadListener).setPresenter(prestent));
                // read prestent::onEditArticle
                androidViewViewOnClickListenerPrestentOnEditArticle = (((editArticleListener == null) ? (editArticleListener = new HomeLawCaseBottomBindingImpl.EditArticleClickListener()) : editArticleListener).setPresenter(prestent));
            }
        }
        // Same mask as above, so views are updated whenever listeners were recomputed. Null locals
        // replace any earlier listener on these five views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llCase1.setOnClickListener(androidViewViewOnClickListenerPrestentOnTest);
            this.llCase3.setOnClickListener(androidViewViewOnClickListenerPrestentOnUploadLawCase);
            this.llCase4.setOnClickListener(androidViewViewOnClickListenerPrestentOnEditArticle);
            this.tvHide.setOnClickListener(androidViewViewOnClickListenerPrestentOnHideView);
            this.tvTip.setOnClickListener(androidViewViewOnClickListenerPrestentOnDraftBox);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a flag set on another thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private HomeLawCaseBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields, which matches onFieldChange always returning
        // false. Each slot is cast to the type the superclass constructor expects, in its
        // parameter order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[16]
        );
        // Clears the binding tags on the views this class attaches listeners to, once mapBindings
        // has used them to locate the views.
        this.llCase1.setTag(null);
        this.llCase3.setTag(null);
        this.llCase4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHide = (android.widget.TextView) bindings[5];
        this.tvHide.setTag(null);
        this.tvTip.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Raises flag 2 and requests a rebind, so executeBindings runs even if setPrestent is
        // never called. With no presenter, the five views get null listeners.
        invalidateAll();
    }

    /**
     * Installed on tvHide. The presenter is held in a mutable field so one instance can follow
     * presenter changes across rebinds.
     */
    public static class HideClickListener implements android.view.View.OnClickListener{
        private HomeLawCaseBottomFragment.MyPrentent value;
        public HideClickListener setPresenter(HomeLawCaseBottomFragment.MyPrentent value) {
            this.value = value;
            // Returning null for a null presenter makes the caller pass null to setOnClickListener
            // instead of a listener that would call into nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setPresenter returns
            // null otherwise.
            this.value.onHideView(arg0);
        }
    }
    /**
     * Installed on llCase1, forwarding clicks to onTest.
     */
    public static class TestClickListener implements android.view.View.OnClickListener{
        private HomeLawCaseBottomFragment.MyPrentent value;
        public HomeLawCaseBottomBindingImpl.TestClickListener setPresenter(HomeLawCaseBottomFragment.MyPrentent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTest(arg0);
        }
    }
    /**
     * Installed on tvTip, forwarding clicks to onDraftBox.
     */
    public static class DraftBoxClickListener implements android.view.View.OnClickListener{
        private HomeLawCaseBottomFragment.MyPrentent value;
        public DraftBoxClickListener setPresenter(HomeLawCaseBottomFragment.MyPrentent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDraftBox(arg0);
        }
    }
    /**
     * Installed on llCase3, forwarding clicks to onUploadLawCase.
     */
    public static class UploadLawCaseClickListener implements android.view.View.OnClickListener{
        private HomeLawCaseBottomFragment.MyPrentent value;
        public UploadLawCaseClickListener setPresenter(HomeLawCaseBottomFragment.MyPrentent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUploadLawCase(arg0);
        }
    }
    /**
     * Installed on llCase4, forwarding clicks to onEditArticle.
     */
    public static class EditArticleClickListener implements android.view.View.OnClickListener{
        private HomeLawCaseBottomFragment.MyPrentent value;
        public EditArticleClickListener setPresenter(HomeLawCaseBottomFragment.MyPrentent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditArticle(arg0);
        }
    }
}
