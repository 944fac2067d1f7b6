/*
 * Finds the root layout and content text view of a MainWisdomSearchCommonAdapter row and stores
 * them on its holder; unbind nulls both and marks the binder as released.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainWisdomSearchCommonAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MainWisdomSearchCommonAdapter.MyViewHolder target;

  @UiThread
  public MainWisdomSearchCommonAdapter$MyViewHolder_ViewBinding(MainWisdomSearchCommonAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both ids must resolve in the row view with the given classes, or binding throws.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.item_common_patent_data, "field 'llRootView'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.item_common_patent_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWisdomSearchCommonAdapter.MyViewHolder target = this.target;
    // A binder can be unbound only once; the second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRootView = null;
    target.tvContent = null;
  }
}
