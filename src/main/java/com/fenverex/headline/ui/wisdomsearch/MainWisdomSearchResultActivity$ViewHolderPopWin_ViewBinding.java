/*
 * Hooks up a search popup layout to MainWisdomSearchResultActivity.ViewHolderPopWin. It covers a
 * back button, a title, a search input with a delete icon, a result list, a message view, and
 * empty-state and search-info containers. Construction fills all eight fields from source. unbind
 * nulls them and sets target to null, so it cannot run twice.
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

public class MainWisdomSearchResultActivity$ViewHolderPopWin_ViewBinding implements Unbinder {
  private MainWisdomSearchResultActivity.ViewHolderPopWin target;

  /**
   * Every id must exist under source with the stated class. backBtn and titleNameText use their
   * own ids, not the shared common_list_search ids used by the other popup holders.
   */
  @UiThread
  public MainWisdomSearchResultActivity$ViewHolderPopWin_ViewBinding(MainWisdomSearchResultActivity.ViewHolderPopWin target,
      View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvSearchMain = Utils.findRequiredViewAsType(source, R.id.tv_search_main, "field 'tvSearchMain'", EditText.class);
    target.ivDeleteInput = Utils.findRequiredViewAsType(source, R.id.iv_delete_input, "field 'ivDeleteInput'", ImageView.class);
    // The result list must be an XRecyclerView in the layout; a plain RecyclerView makes this
    // lookup throw.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvShowMessage = Utils.findRequiredViewAsType(source, R.id.tv_show_message, "field 'tvShowMessage'", TextView.class);
    target.llEmptyShow = Utils.findRequiredViewAsType(source, R.id.ll_empty_show, "field 'llEmptyShow'", LinearLayout.class);
    target.llSearchInfo = Utils.findRequiredViewAsType(source, R.id.ll_search_info, "field 'llSearchInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWisdomSearchResultActivity.ViewHolderPopWin target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleNameText = null;
    target.tvSearchMain = null;
    target.ivDeleteInput = null;
    target.recyclerview = null;
    target.tvShowMessage = null;
    target.llEmptyShow = null;
    target.llSearchInfo = null;
  }
}
