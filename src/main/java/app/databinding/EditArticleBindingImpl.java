/*
 * Connects the toolbar icons of the article editor screen to a presenter through data binding. The
 * constructor maps the inflated tree into a 19-slot array, passes the views to the superclass and
 * marks everything dirty. setPresenter stores the presenter and raises a dirty bit.
 * executeBindings later reads and clears the bits under the object lock. When the presenter bit or
 * the initial bit is set, it attaches one reusable click listener per icon, each forwarding to one
 * presenter method. The included title bar is bound as a child binding and is rebound with this
 * one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.ui.lawcircle.article.EditArticleActivity;

public class EditArticleBindingImpl extends EditArticleBinding  {

    /**
     * Records that slot 0, the root, contains one included layout, the upload title bar, whose
     * binding goes into slot 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 matches the size of the slot array passed to mapBindings, covering slots 0 to 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            19);
        sIncludes.setIncludes(
            0, new String[] {"layout_title_upload_lawcase_file"}, new int[] {11}, new int[] {com.fenverex.headline.R.layout.layout_title_upload_lawcase_file});
        // Maps view ids to slots 12 to 18. Slots 1 to 10 are not listed here; those views are
        // reached through tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenverex.headline.R.id.etArticleTitle, 12);
        sViewsWithIds.put(com.fenverex.headline.R.id.editorView, 13);
        sViewsWithIds.put(com.fenverex.headline.R.id.clBottomTool, 14);
        sViewsWithIds.put(com.fenverex.headline.R.id.llFontStyle, 15);
        sViewsWithIds.put(com.fenverex.headline.R.id.clStyle, 16);
        sViewsWithIds.put(com.fenverex.headline.R.id.iBtnGOBack, 17);
        sViewsWithIds.put(com.fenverex.headline.R.id.iBtnCanceBak, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    // listeners
    private BoldClickListener boldListener;
    /**
     * Each of these listener fields, like boldListener above, is created on the first bind that
     * has a presenter and is reused afterwards, so a rebind only swaps the presenter inside it.
     */
    private LawCaseClickListener lawCaseListener;
    private FileClickListener fileListener;
    private ItalicClickListener italicListener;
    private LinkClickListener linkListener;
    private NumberedClickListener numberedListener;
    private AlbumClickListener2 albumListener;
    private QuoteClickListener quoteListener;
    private SymbolClickListener symbolListener;
    private StyleClickListener styleListener;

    // dirty flag
    private  long dirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills the slot array; the private constructor then casts
     * each slot to its view type.
     */
    public EditArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EditArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is localFieldCount. The argument order must match the superclass constructor
        // exactly, because each slot is cast to the type expected at that position and a mismatch
        // throws ClassCastException here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.fenverex.headline.ui.lawcircle.article.EditorView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (app.databinding.TitleBarBindingBase) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Slots 1 to 10 were found by their tags during mapBindings; the tags are cleared now that
        // the views are held in fields.
        this.boldIcon.setTag(null);
        this.redoIcon.setTag(null);
        this.italicIcon.setTag(null);
        this.underlineIcon.setTag(null);
        this.strikeIcon.setTag(null);
        this.listIcon.setTag(null);
        this.quoteIcon.setTag(null);
        this.linkIcon.setTag(null);
        this.photoIcon.setTag(null);
        this.videoIcon.setTag(null);
        // Registers includedBar as a contained binding, so rebinds the title bar asks for are
        // routed through this binding.
        setContainedBinding(includedBar);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        // Stores this binding in the root's tag so it can be looked up again from the root view.
        setRootTag(root);
        // Sets the initial bit so the first executeBindings runs the listener step even before any
        // presenter is set. With no presenter, that step clears the icons' listeners to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 replaces any pending bits, and 0x4 alone is enough
                // to pass the 0x6 test in executeBindings.
                dirtyFlags = 0x4L;
        }
        // The included bar keeps its own dirty state, so it is invalidated separately; otherwise
        // its views would not rebind.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable EditArticleActivity.MyPrentent Presenter) {
        this.presenter = Presenter;
        // The lock guards dirtyFlags against executeBindings, which reads and resets it under the
        // same lock.
        synchronized(this) {
            // OR keeps any other pending bits. For example, right after construction the flags are
            // 0x4, and setting a presenter makes them 0x6.
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding of property id 1, the presenter's variable id.
        notifyPropertyChanged(1);
        // Only schedules the rebind; the listeners change when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the presenter's variable id
        if (variableId == 1) {
            setPresenter((EditArticleActivity.MyPrentent) variable);
            return true;
        }
        // Any other variable id is rejected, so the caller can tell that this layout has no such
        // variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound field is observable.
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them, builds listeners from the current presenter,
     * sets them on the ten icons, and then binds the title bar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a setPresenter that arrives
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with a single presenter value.
        com.fenverex.headline.ui.lawcircle.article.EditArticleActivity.MyPrentent presenter = this.presenter;
        android.view.View.OnClickListener presenterOpenAlbumAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOpenLawCaseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOpenFileAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnBoldViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnQuoteViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnItalicViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOpenLinkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnStyleViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnNumberedViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnSymbolViewAndroidViewViewOnClickListener = null;

        // 0x6 covers the presenter bit 0x2 and the initial bit 0x4. A change to includedBar alone
        // (0x1) skips both listener steps.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null presenter every local stays null, so the step below clears all ten
                // click listeners.
                if (presenter != null) {
                    // read com.fenverex.headline.ui.lawcircle.article.EditArticleActivity.MyPrentent.onBoldView(android.view.View)
                    presenterOnBoldViewAndroidViewViewOnClickListener = (((boldListener == null) ? (boldListener = new BoldClickListener()) : boldListener).setPresenter(presenter));
                    // read com.fenverex.headline.ui.lawcircle.article.EditArticleActivity.MyPrentent.openLawCase(android.view.View)
                    presenterOpenLawCaseAndroidViewViewOnClickListener = (((lawCaseListener == null) ? (lawCaseListener = new LawCaseClickListener()) : lawCaseListener).setPresenter(presenter));
                    // read com.fenverex.headline.ui.lawcircle.article.EditArticleActivity.MyPrentent.openFile(android.view.View)
                    presenterOpenFileAndroidViewViewOnClickListener = (((fileListener == null) ? (fileListener = new FileClickListener()) : fileListener).setPresenter(presenter));
                    // read com.fenverex.headline.ui.lawcircle.article.EditArticleActivity.MyPrentent.onItalicView(android.view.View)
                    presenterOnItalicViewAndroidViewViewOnClickListener = (((italicListener == null) ? (italicListener = new ItalicClickListener()) : italicListener).setPresenter(presenter));
                    // read com.fenverex.headline.ui.lawcircle.article.EditArticleActivity.MyPrentent.openLink(android.view.View)
                    presenterOpenLinkAndroidViewViewOnClickListener = (((linkListener == null) ? (linkListener = new LinkClickListener()) : linkListener).setPresenter(presenter));
                    // read com.fenverex.headline.ui.lawcircle.article.EditArticleActivity.MyPrentent.onNumberedView(android.view.View)
                    presenterOnNumberedViewAndroidViewViewOnClickListener = (((numberedListener == null) ? (numberedListener = new NumberedClickListener()) : numberedListener).setPresenter(presenter));
                    // read com.fenverex.headline.ui.lawcircle.article.EditArticleActivity.MyPrentent.openAlbum(android.view.View)
                    presenterOpenAlbumAndroidViewViewOnClickListener = (((albumListener == null) ? (albumListener = new AlbumClickListener2()) : albumListener).setPresenter(presenter));
                    // read com.fenverex.headline.ui.lawcircle.article.EditArticleActivity.MyPrentent.onQuoteView(android.view.View)
                    presenterOnQuoteViewAndroidViewViewOnClickListener = (((quoteListener == null) ? (quoteListener = new QuoteClickListener()) : quoteListener).setPresenter(presenter));
                    // read com.fenverex.headline.ui.lawcircle.article.EditArticleActivity.MyPrentent.onSymbolView(android.view.View)
                    presenterOnSymbolViewAndroidViewViewOnClickListener = (((symbolListener == null) ? (symbolListener = new SymbolClickListener()) : symbolListener).setPresenter(presenter));
                    // read com.fenverex.headline.ui.lawcircle.article.EditArticleActivity.MyPrentent.onStyleView(android.view.View)
                    presenterOnStyleViewAndroidViewViewOnClickListener = (((styleListener == null) ? (styleListener = new StyleClickListener()) : styleListener).setPresenter(presenter));
                }
        }
        // Uses the same mask as above, so listeners are reset exactly when they were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            // Icons and actions are paired by variable, not by name. For example, redoIcon
            // receives the openLawCase listener and italicIcon the openFile one, so changing an
            // icon's action means editing its line here.
            this.boldIcon.setOnClickListener(presenterOnBoldViewAndroidViewViewOnClickListener);
            this.redoIcon.setOnClickListener(presenterOpenLawCaseAndroidViewViewOnClickListener);
            this.italicIcon.setOnClickListener(presenterOpenFileAndroidViewViewOnClickListener);
            this.underlineIcon.setOnClickListener(presenterOnItalicViewAndroidViewViewOnClickListener);
            this.strikeIcon.setOnClickListener(presenterOpenLinkAndroidViewViewOnClickListener);
            this.listIcon.setOnClickListener(presenterOnNumberedViewAndroidViewViewOnClickListener);
            this.quoteIcon.setOnClickListener(presenterOpenAlbumAndroidViewViewOnClickListener);
            this.linkIcon.setOnClickListener(presenterOnQuoteViewAndroidViewViewOnClickListener);
            this.photoIcon.setOnClickListener(presenterOnStyleViewAndroidViewViewOnClickListener);
            this.videoIcon.setOnClickListener(presenterOnSymbolViewAndroidViewViewOnClickListener);
        }
        // batch finished
        executeBindingsOn(this.includedBar);
    }
    // Listener Stub Implementations
    public static class BoldClickListener implements android.view.View.OnClickListener{
        private EditArticleActivity.MyPrentent presenter;
        /**
         * Returns null for a null presenter, so setOnClickListener clears the handler instead of
         * installing one with no presenter to call.
         */
        public BoldClickListener setPresenter(EditArticleActivity.MyPrentent presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // presenter is non-null whenever this listener is installed by executeBindings, since
            // setPresenter returns the listener only for a non-null presenter.
            this.presenter.onBoldView(view);
        }
    }
    /**
     * Same null rule as BoldClickListener, forwarding clicks to openLawCase.
     */
    public static class LawCaseClickListener implements android.view.View.OnClickListener{
        private EditArticleActivity.MyPrentent presenter;
        public LawCaseClickListener setPresenter(EditArticleActivity.MyPrentent presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.presenter.openLawCase(view);
        }
    }
    /**
     * Same null rule as BoldClickListener, forwarding clicks to openFile.
     */
    public static class FileClickListener implements android.view.View.OnClickListener{
        private EditArticleActivity.MyPrentent presenter;
        public FileClickListener setPresenter(EditArticleActivity.MyPrentent presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.presenter.openFile(view);
        }
    }
    public static class ItalicClickListener implements android.view.View.OnClickListener{
        private EditArticleActivity.MyPrentent presenter;
        public ItalicClickListener setPresenter(EditArticleActivity.MyPrentent presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.presenter.onItalicView(view);
        }
    }
    public static class LinkClickListener implements android.view.View.OnClickListener{
        private EditArticleActivity.MyPrentent presenter;
        public LinkClickListener setPresenter(EditArticleActivity.MyPrentent presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.presenter.openLink(view);
        }
    }
    public static class NumberedClickListener implements android.view.View.OnClickListener{
        private EditArticleActivity.MyPrentent presenter;
        public NumberedClickListener setPresenter(EditArticleActivity.MyPrentent presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.presenter.onNumberedView(view);
        }
    }
    /**
     * Same null rule as BoldClickListener, forwarding clicks to openAlbum.
     */
    public static class AlbumClickListener2 implements android.view.View.OnClickListener{
        private EditArticleActivity.MyPrentent presenter;
        public AlbumClickListener2 setPresenter(EditArticleActivity.MyPrentent presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.presenter.openAlbum(view);
        }
    }
    public static class QuoteClickListener implements android.view.View.OnClickListener{
        private EditArticleActivity.MyPrentent presenter;
        public QuoteClickListener setPresenter(EditArticleActivity.MyPrentent presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.presenter.onQuoteView(view);
        }
    }
    public static class SymbolClickListener implements android.view.View.OnClickListener{
        private EditArticleActivity.MyPrentent presenter;
        public SymbolClickListener setPresenter(EditArticleActivity.MyPrentent presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.presenter.onSymbolView(view);
        }
    }
    public static class StyleClickListener implements android.view.View.OnClickListener{
        private EditArticleActivity.MyPrentent presenter;
        public StyleClickListener setPresenter(EditArticleActivity.MyPrentent presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.presenter.onStyleView(view);
        }
    }
    /**
     * Reports pending work if this binding's flags are non-zero or the title bar has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setPresenter and executeBindings use.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is checked after this binding's lock has been released.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): includedBar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
