/*
 * Binds the name, image and value views of one child name/value row to a
 * SearchCommonDetailChildAdapter.MyViewHolder, and clears them on unbind. ButterKnife.bind in the
 * holder's constructor finds this class by its name.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchCommonDetailChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchCommonDetailChildAdapter.MyViewHolder target;

  @UiThread
  public SearchCommonDetailChildAdapter$MyViewHolder_ViewBinding(
      SearchCommonDetailChildAdapter.MyViewHolder target, View source) {
    // Each lookup throws, naming the field, if the layout lacks the id or holds a view of another
    // type.
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_common_detail_name, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_common_detail_image, "field 'image'", ImageView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.item_common_detail_value, "field 'value'", TextView.class);
  }

  /**
   * Callable once; after target is cleared, a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchCommonDetailChildAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.image = null;
    target.value = null;
  }
}
