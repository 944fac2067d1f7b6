/*
 * Concrete data binding for the photo preview layout. It maps the layout into a five-slot array,
 * hands the views to NormalPhotoPreviewBinding, and keeps a dirty-flag word that setPresenter and
 * invalidateAll mark. Each executeBindings pass takes and clears those flags under the object
 * lock. When the presenter changed or a full rebind was requested, it installs a reused
 * OnClickListenerImpl on the back image that forwards clicks to the presenter, or removes the
 * listener when no presenter is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.uploadfile.NormalPhotoPreviewActivity;

public class NormalPhotoPreviewBindingImpl extends NormalPhotoPreviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout3;

  /**
   * Created lazily on the first pass that has a presenter and then reused, so later passes only
   * swap the presenter inside it.
   */
  private OnClickListenerImpl backPressListener;

  // 0x1: presenter changed, 0x2: full rebind
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 2 to 4 are found by view id; slot 0 (the root) and slot 1 (the back image) are not
    // listed, so mapBindings finds them by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvPhotos, 2);
    sViewsWithIds.put(R.id.clTop, 3);
    sViewsWithIds.put(R.id.tvPhotoNum, 4);
  }

  public NormalPhotoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
    	// A full rebind sets 0x2, so executeBindings() treats it like a presenter change through the shared 0x3
    	// mask.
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

  private NormalPhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      		Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // backImage and the root were located through their tags; those tags are cleared here once
    // mapBindings has finished with them.
    this.backImage.setTag(null);
    // Slot 0 is the real layout root; it is kept in its own field because the inherited rootLayout
    // takes slot 3.
    this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout3.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the back-image listener is set even if setPresenter is never
    // called; without a presenter it is set to null.
    invalidateAll();
  }

  @Override
  public void setPresenter(@Nullable NormalPhotoPreviewActivity.MyPrestent Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // Sets 0x1 and reports property 1 as changed before calling requestRebind().
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 1 is the presenter's variable id
    if (variableId == 1) {
      setPresenter((NormalPhotoPreviewActivity.MyPrestent) variable);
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
    // Copying the flags and zeroing them inside the lock means a setPresenter call that arrives
    // during this pass sets a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NormalPhotoPreviewActivity.MyPrestent presentervalue = this.presenter;
    OnClickListenerImpl backClick = null;
    // With a null presenter, backClick stays null, so the call below removes any earlier listener.
    if ((dirtyFlags & 0x3L) != 0) {
      if (presentervalue != null) {
        if (backPressListener == null) {
          backPressListener = new OnClickListenerImpl();
        }
        backClick = backPressListener.setValue(presentervalue);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.backImage.setOnClickListener(backClick);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private NormalPhotoPreviewActivity.MyPrestent value;

    // Returns null when no presenter is set, so the click listener gets cleared.
    public OnClickListenerImpl setValue(NormalPhotoPreviewActivity.MyPrestent value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Only reached with a non-null value, because setValue is called only with a presenter and
      // this listener is installed only then.
      this.value.OnBackPress(arg0);
    }
  }
}
