/*
 * Binds the page-title, section-title and web-view views of a type-1 detail row to a
 * ViewHolderDetail2, and clears them on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by name.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoScrollWebView;

public class SearchCommonDetailAdapter$ViewHolderDetail2_ViewBinding implements Unbinder {
  private SearchCommonDetailAdapter.ViewHolderDetail2 target;

  @UiThread
  public SearchCommonDetailAdapter$ViewHolderDetail2_ViewBinding(SearchCommonDetailAdapter.ViewHolderDetail2 target,
      View source) {
    // Each lookup throws, naming the field, when the id is missing from the layout or the view's
    // type does not match.
    this.target = target;

    target.titleName2 = Utils.findRequiredViewAsType(source, R.id.item_common_detail_titleName, "field 'titleName2'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.item_common_detail_title, "field 'title2'", TextView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.item_common_detail_content, "field 'content2'", NoScrollWebView.class);
  }

  /**
   * Callable once; after target is nulled, a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchCommonDetailAdapter.ViewHolderDetail2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName2 = null;
    target.title2 = null;
    target.content2 = null;
  }
}
