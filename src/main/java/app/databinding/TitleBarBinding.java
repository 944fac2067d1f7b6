/*
 * Concrete data binding for a layout with no variables or expressions. The constructor maps ten
 * views into an array and passes them to TitleCommonBinding. The dirty-flag word only records
 * whether a pass is pending, so executeBindings just clears it, and hasPendingBindings turns false
 * after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenverex.headline.R;

public class TitleBarBinding extends TitleCommonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until the first
   * executeBindings() clears it.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 9 are found by view id; slot 0, the root LinearLayout, is not listed and is found
    // by its binding tag.
    sViewsWithIds.put(R.id.statusBarView, 1);
    sViewsWithIds.put(R.id.ll_back_layout, 2);
    sViewsWithIds.put(R.id.backBtn, 3);
    sViewsWithIds.put(R.id.titleNameText, 4);
    sViewsWithIds.put(R.id.titleNameBottomText, 5);
    sViewsWithIds.put(R.id.ll_right_btn, 6);
    sViewsWithIds.put(R.id.btnText, 7);
    sViewsWithIds.put(R.id.shdz_add, 8);
    sViewsWithIds.put(R.id.view_line, 9);
  }

  public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
    	dirtyFlags = 0x1L;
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

  private TitleBarBinding(DataBindingComponent bindingComponent, View root,
      		Object[] bindings) {
    // Slots go in the constructor's parameter order, not in slot order: for example, bindings[3]
    // becomes backButton and bindings[0] becomes rootLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[9]
        );
    // Clears the tag that marked the root during mapBindings; setRootTag then stores this binding
    // on the root view so it can be looked up from it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x1 and requests a first pass, even though that pass has
    // nothing to apply.
    invalidateAll();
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
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
