/*
 * Binds the common list search layout into MainWisdomSearchResultActivity.ViewHolderSearchPopWin.
 * It covers the back, title and commit views, an editable search field with a close icon, a result
 * list and an empty-state container. The constructor fills the seven fields from source, and
 * unbind clears them.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MainWisdomSearchResultActivity$ViewHolderSearchPopWin_ViewBinding implements Unbinder {
  private MainWisdomSearchResultActivity.ViewHolderSearchPopWin target;

  /**
   * Uses the same common_list_search ids as the new popup holder, but expects
   * common_list_search_edit to be an EditText. A layout that holds a plain TextView under that id
   * makes this constructor throw.
   */
  @UiThread
  public MainWisdomSearchResultActivity$ViewHolderSearchPopWin_ViewBinding(MainWisdomSearchResultActivity.ViewHolderSearchPopWin target,
      View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.common_list_search_back, "field 'backView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.common_list_search_title, "field 'titleView'", TextView.class);
    target.commitView = Utils.findRequiredViewAsType(source, R.id.common_list_search_commit, "field 'commitView'", TextView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.common_list_search_edit, "field 'editView'", EditText.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.common_list_search_close, "field 'closeView'", ImageView.class);
    // Needs an XRecyclerView in the layout; a plain RecyclerView throws.
    target.contentListView = Utils.findRequiredViewAsType(source, R.id.common_list_search_list, "field 'contentListView'", XRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.common_list_search_empty, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWisdomSearchResultActivity.ViewHolderSearchPopWin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line target is null, so a repeated unbind hits the check above.
    this.target = null;

    target.backView = null;
    target.titleView = null;
    target.commitView = null;
    target.editView = null;
    target.closeView = null;
    target.contentListView = null;
    target.emptyView = null;
  }
}
