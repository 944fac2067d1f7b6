/*
 * Wires a presenter's click handlers to five views of the case image detail layout. mapBindings
 * fills a 13-slot array: the root in slot 0, views 6 to 12 through the id map, and slots 1 to 5
 * for the five clickable views, which are not in the map and whose tags the constructor clears.
 * setPrestent and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits and, if any is set, attaches one cached listener per view that
 * forwards clicks to the presenter, or attaches null when no presenter is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.uploadfile.LCCaseImageDetailActivity;

public class CaseImageDetailBindingImpl extends CaseImageDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the seven views without click bindings are listed, at slots 6 to 12; the constructor
    // casts bindings[6] to RecyclerView for rvPhotos and bindings[12] to TextView for
    // tvDiscussNum.
    sViewsWithIds.put(R.id.rvPhotos, 6);
    sViewsWithIds.put(R.id.clTop, 7);
    sViewsWithIds.put(R.id.tvPhotoNum, 8);
    sViewsWithIds.put(R.id.clBottom, 9);
    sViewsWithIds.put(R.id.ivCaseLike, 10);
    sViewsWithIds.put(R.id.tvLikeNum, 11);
    sViewsWithIds.put(R.id.tvDiscussNUm, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held here because the base class has no field for it; it receives the save-image click
   * listener.
   */
  @NonNull
  private final TextView tvSaveImage;

  /**
   * Each listener is created on the first rebind that has a presenter and reused afterwards; only
   * its presenter reference is replaced.
   */
  @Nullable
  private CaseImageDetailBindingImpl.ShareClickListener shareListener;

  @Nullable
  private CaseImageDetailBindingImpl.LikeClickListener likeListener;

  @Nullable
  private CaseImageDetailBindingImpl.DiscussClickListener discussListener;

  @Nullable
  private CaseImageDetailBindingImpl.BackClickListener backListener;

  @Nullable
  private CaseImageDetailBindingImpl.SaveImageClickListener saveImageListener;

  // bit 0: prestent changed, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public CaseImageDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 13 is the slot count: the root plus slots 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CaseImageDetailBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Argument order must match the base constructor: clBottom (slot 9), clTop (7), ivBack (1),
    // ivCaseLike (10), llDiscuss (4), llLike (3), llShare (5), rvPhotos (6), tvDiscussNum (12),
    // tvLikeNum (11), tvPhotoNum (8).
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[7],
        (ImageView) bindings[1], (ImageView) bindings[10], (LinearLayout) bindings[4], (LinearLayout) bindings[3],
        (LinearLayout) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[12], (TextView) bindings[11],
        (TextView) bindings[8]);
    // Clears the tags of the five clickable views and of the root; setRootTag then attaches this
    // binding to the root.
    this.ivBack.setTag(null);
    this.llDiscuss.setTag(null);
    this.llLike.setTag(null);
    this.llShare.setTag(null);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.tvSaveImage = (TextView) bindings[2];
    this.tvSaveImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 1 (value 2), the full-rebind bit; this also replaces the initial -1, so
      // hasPendingBindings stays true until executeBindings clears it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setPrestent(@Nullable final LCCaseImageDetailActivity.MyPrestent prestent) {
    this.prestent = prestent;
    synchronized(this) {
      // Bit 0 marks the presenter as changed; the field is written first, so the executeBindings
      // pass that consumes this bit reads the new value.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers, then schedules executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No bound field is observable.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags under the lock, so a setPrestent arriving during this pass sets
    // a fresh bit and triggers another rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so all five listeners in this pass share the same presenter.
    final LCCaseImageDetailActivity.MyPrestent prestent = this.prestent;
    CaseImageDetailBindingImpl.ShareClickListener pPrestentOnShareViewAndroidViewViewOnClickListener = null;
    CaseImageDetailBindingImpl.LikeClickListener pPrestentOnLikeViewAndroidViewViewOnClickListener = null;
    CaseImageDetailBindingImpl.DiscussClickListener pPrestentOnDissussViewAndroidViewViewOnClickListener = null;
    CaseImageDetailBindingImpl.SaveImageClickListener pPrestentOnSavaImgViewAndroidViewViewOnClickListener = null;
    CaseImageDetailBindingImpl.BackClickListener pPrestentOnBackPressAndroidViewViewOnClickListener = null;

    // 0x3 covers both bits: a presenter change (1) or a full rebind (2) rewires all five
    // listeners, so flags of 2 after invalidateAll pass here.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null presenter the five locals stay null, so the calls below remove any click
        // listener left from an earlier presenter.
        if (prestent != null) {
            // read prestent::OnShareView
            CaseImageDetailBindingImpl.ShareClickListener prestentOnShareViewAndroidViewViewOnClickListener = (shareListener == null) ? (shareListener = new ShareClickListener()) : shareListener;
            // setPrestent returns this listener for a non-null presenter, so the local is the
            // cached instance now pointing at prestent.
            pPrestentOnShareViewAndroidViewViewOnClickListener = prestentOnShareViewAndroidViewViewOnClickListener.setPrestent(prestent);
            // read prestent::OnLikeView
            CaseImageDetailBindingImpl.LikeClickListener prestentOnLikeViewAndroidViewViewOnClickListener = (likeListener == null) ? (likeListener = new LikeClickListener()) : likeListener;
            pPrestentOnLikeViewAndroidViewViewOnClickListener = prestentOnLikeViewAndroidViewViewOnClickListener.setPrestent(prestent);
            // read prestent::OnDissussView
            CaseImageDetailBindingImpl.DiscussClickListener prestentOnDissussViewAndroidViewViewOnClickListener = (discussListener == null) ? (discussListener = new DiscussClickListener()) : discussListener;
            pPrestentOnDissussViewAndroidViewViewOnClickListener = prestentOnDissussViewAndroidViewViewOnClickListener.setPrestent(prestent);
            // read prestent::OnSavaImgView
            CaseImageDetailBindingImpl.SaveImageClickListener prestentOnSavaImgViewAndroidViewViewOnClickListener = (saveImageListener == null) ? (saveImageListener = new SaveImageClickListener()) : saveImageListener;
            pPrestentOnSavaImgViewAndroidViewViewOnClickListener = prestentOnSavaImgViewAndroidViewViewOnClickListener.setPrestent(prestent);
            // read prestent::OnBackPress
            CaseImageDetailBindingImpl.BackClickListener prestentOnBackPressAndroidViewViewOnClickListener = (backListener == null) ? (backListener = new BackClickListener()) : backListener;
            pPrestentOnBackPressAndroidViewViewOnClickListener = prestentOnBackPressAndroidViewViewOnClickListener.setPrestent(prestent);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Each view gets the listener for its action: back, discuss, like, share and save image.
        this.ivBack.setOnClickListener(pPrestentOnBackPressAndroidViewViewOnClickListener);
        this.llDiscuss.setOnClickListener(pPrestentOnDissussViewAndroidViewViewOnClickListener);
        this.llLike.setOnClickListener(pPrestentOnLikeViewAndroidViewViewOnClickListener);
        this.llShare.setOnClickListener(pPrestentOnShareViewAndroidViewViewOnClickListener);
        this.tvSaveImage.setOnClickListener(pPrestentOnSavaImgViewAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class ShareClickListener implements View.OnClickListener{
        /**
         * Set by setPrestent from executeBindings; onClick dereferences it without a check, and a
         * listener is attached only when setPrestent returned it for a non-null value.
         */
        private LCCaseImageDetailActivity.MyPrestent prestent;
        public CaseImageDetailBindingImpl.ShareClickListener setPrestent(LCCaseImageDetailActivity.MyPrestent value) {
            this.prestent = value;
            // Returning null for a null value lets the caller attach no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            prestent.OnShareView(view);
        }
    }
  /**
   * Same pattern as ShareClickListener, forwarding clicks to the presenter's like handler.
   */
  public static class LikeClickListener implements View.OnClickListener{
        private LCCaseImageDetailActivity.MyPrestent prestent;
        public CaseImageDetailBindingImpl.LikeClickListener setPrestent(LCCaseImageDetailActivity.MyPrestent value) {
            this.prestent = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            prestent.OnLikeView(view);
        }
    }
  /**
   * Same pattern, forwarding to the presenter's discuss handler.
   */
  public static class DiscussClickListener implements View.OnClickListener{
        private LCCaseImageDetailActivity.MyPrestent prestent;
        public CaseImageDetailBindingImpl.DiscussClickListener setPrestent(LCCaseImageDetailActivity.MyPrestent value) {
            this.prestent = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            prestent.OnDissussView(view);
        }
    }
  /**
   * Same pattern, forwarding to the presenter's save-image handler.
   */
  public static class SaveImageClickListener implements View.OnClickListener{
        private LCCaseImageDetailActivity.MyPrestent prestent;
        public CaseImageDetailBindingImpl.SaveImageClickListener setPrestent(LCCaseImageDetailActivity.MyPrestent value) {
            this.prestent = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            prestent.OnSavaImgView(view);
        }
    }
  /**
   * Same pattern, forwarding to the presenter's back handler.
   */
  public static class BackClickListener implements View.OnClickListener{
        private LCCaseImageDetailActivity.MyPrestent prestent;
        public CaseImageDetailBindingImpl.BackClickListener setPrestent(LCCaseImageDetailActivity.MyPrestent value) {
            this.prestent = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            prestent.OnBackPress(view);
        }
    }
}
