/*
 * Binds the seven view fields of RuleListActivity.ViewHolderSearchPopWin, an input row with back,
 * commit and close controls above a list and an empty view, to views found by id under a given
 * root. unbind clears them. It uses several of the same common_list_search ids as the
 * ViewHolderNewPopWin binding, but casts some of them to different types.
 */
package com.fenverex.headline.ui.main;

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

public class RuleListActivity$ViewHolderSearchPopWin_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. unbind nulls it, and the null check makes a repeated unbind throw.
   */
  private RuleListActivity.ViewHolderSearchPopWin target;

  @UiThread
  public RuleListActivity$ViewHolderSearchPopWin_ViewBinding(RuleListActivity.ViewHolderSearchPopWin target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of the wrong class, throws an
    // IllegalStateException that names the field.
    target.backView = Utils.findRequiredViewAsType(source, R.id.common_list_search_back, "field 'backView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.common_list_search_title, "field 'titleView'", TextView.class);
    target.commitView = Utils.findRequiredViewAsType(source, R.id.common_list_search_commit, "field 'commitView'", TextView.class);
    // Here this id must resolve to an EditText, while the ViewHolderNewPopWin binding only needs
    // it to be a TextView.
    target.editView = Utils.findRequiredViewAsType(source, R.id.common_list_search_edit, "field 'editView'", EditText.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.common_list_search_close, "field 'closeView'", ImageView.class);
    target.contentListView = Utils.findRequiredViewAsType(source, R.id.common_list_search_list, "field 'contentListView'", XRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.common_list_search_empty, "field 'emptyView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RuleListActivity.ViewHolderSearchPopWin target = this.target;
    // unbind runs once per binding. Calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the bound views.
    target.backView = null;
    target.titleView = null;
    target.commitView = null;
    target.editView = null;
    target.closeView = null;
    target.contentListView = null;
    target.emptyView = null;
  }
}
