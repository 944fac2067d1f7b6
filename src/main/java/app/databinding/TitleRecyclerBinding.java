/*
 * Concrete data binding built as a DraftBoxBinding, for a layout whose root holds an included
 * layout_title_common, an XRecyclerView, a LinearLayout and two TextViews. It maps six slots, and
 * the include in slot 1 is created as its own binding. Its own layout has no variables, so its
 * dirty flags only mark a pending pass. Invalidation, pending checks and binding passes are all
 * passed on to the included binding.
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

public class TitleRecyclerBinding extends DraftBoxBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits inside slot 0, the root, and is created from layout_title_common into slot
    // 1; slots 2 to 5 are found by view id.
    sIncludes.setIncludes(0, new String[] {"layout_title_common"}, new int[] { 1 }, new int[] { R.layout.layout_title_common});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.llDdit, 3);
    sViewsWithIds.put(R.id.tv_clear, 4);
    sViewsWithIds.put(R.id.tv_delete, 5);
  }

  public TitleRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
    	dirtyFlags = 0x2L;
    }
    // Invalidating the include as well means its views are rebound in the same next pass as this
    // binding.
    includeRefresh.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work when either this binding or the included binding still has a pass to
    // run.
    if (includeRefresh.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  private TitleRecyclerBinding(DataBindingComponent bindingComponent, View root,
      		Object[] bindings) {
    // bindings[1] holds the included layout's binding object rather than a view.
    super(bindingComponent, root, 1
        , (app.databinding.TitleCommonBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // The included binding is linked to this one before the first invalidateAll() call below.
    setContainedBinding(includeRefresh);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      this.dirtyFlags = 0;
    }
    // Runs the included binding's pending pass as part of this one; this binding's own flags were
    // already cleared above, and it has no expressions of its own.
    executeBindingsOn(includeRefresh);
  }
}
