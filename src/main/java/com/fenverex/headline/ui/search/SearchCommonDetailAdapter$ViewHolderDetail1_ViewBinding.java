/*
 * Binds the page-title, section-title and nested-list views of a type-0 detail row to a
 * ViewHolderDetail1, and clears them on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by its name.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

public class SearchCommonDetailAdapter$ViewHolderDetail1_ViewBinding implements Unbinder {
  private SearchCommonDetailAdapter.ViewHolderDetail1 target;

  @UiThread
  public SearchCommonDetailAdapter$ViewHolderDetail1_ViewBinding(SearchCommonDetailAdapter.ViewHolderDetail1 target,
      View source) {
    // Each lookup below throws, naming the field, if the row layout lacks the id or has a view of
    // another type.
    this.target = target;

    target.titleName1 = Utils.findRequiredViewAsType(source, R.id.item_common_detail_titleName, "field 'titleName1'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.item_common_detail_title, "field 'title1'", TextView.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.item_common_detail_list, "field 'content1'", NoSRecycleView.class);
  }

  /**
   * Callable once; after target is nulled, a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchCommonDetailAdapter.ViewHolderDetail1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName1 = null;
    target.title1 = null;
    target.content1 = null;
  }
}
