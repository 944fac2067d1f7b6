/*
 * Attaches the views of a list-with-filter popup layout to
 * MainWisdomSearchResultActivity.ViewHolderNewPopWin. These are the back and title views, a hint
 * view, a name list, a content list, a container, and the reset and sure views. The constructor
 * resolves each field by id from source. unbind releases all eight and leaves the binding
 * unusable.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MainWisdomSearchResultActivity$ViewHolderNewPopWin_ViewBinding implements Unbinder {
  private MainWisdomSearchResultActivity.ViewHolderNewPopWin target;

  @UiThread
  public MainWisdomSearchResultActivity$ViewHolderNewPopWin_ViewBinding(MainWisdomSearchResultActivity.ViewHolderNewPopWin target,
      View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.common_list_search_back, "field 'backView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.common_list_search_title, "field 'titleView'", TextView.class);
    // hintView uses the common_list_search_edit id, which ViewHolderSearchPopWin binds as
    // EditText. Here TextView is enough, and an EditText in the layout also passes the cast.
    target.hintView = Utils.findRequiredViewAsType(source, R.id.common_list_search_edit, "field 'hintView'", TextView.class);
    target.nameListView = Utils.findRequiredViewAsType(source, R.id.common_list_search_name, "field 'nameListView'", RecyclerView.class);
    // contentListView must be an XRecyclerView from the xrecyclerview library, while nameListView
    // only needs to be a RecyclerView.
    target.contentListView = Utils.findRequiredViewAsType(source, R.id.common_list_search_list, "field 'contentListView'", XRecyclerView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.common_list_search_layout, "field 'layoutView'", LinearLayout.class);
    target.resetView = Utils.findRequiredViewAsType(source, R.id.common_list_search_reset, "field 'resetView'", TextView.class);
    target.sureView = Utils.findRequiredViewAsType(source, R.id.common_list_search_sure, "field 'sureView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWisdomSearchResultActivity.ViewHolderNewPopWin target = this.target;
    // A repeated unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.titleView = null;
    target.hintView = null;
    target.nameListView = null;
    target.contentListView = null;
    target.layoutView = null;
    target.resetView = null;
    target.sureView = null;
  }
}
