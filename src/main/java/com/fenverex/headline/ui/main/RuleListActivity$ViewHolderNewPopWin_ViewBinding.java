/*
 * Binds the eight view fields of RuleListActivity.ViewHolderNewPopWin to views found by id under a
 * caller-supplied root, and clears them again in unbind. The constructor does every lookup at
 * once, so the holder's fields are usable as soon as it returns. unbind may run only once, and
 * afterwards every bound field of the holder is null.
 */
package com.fenverex.headline.ui.main;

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

public class RuleListActivity$ViewHolderNewPopWin_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private RuleListActivity.ViewHolderNewPopWin target;

  @UiThread
  public RuleListActivity$ViewHolderNewPopWin_ViewBinding(RuleListActivity.ViewHolderNewPopWin target,
      View source) {
    this.target = target;

    // Each lookup searches only beneath source. It throws an IllegalStateException naming the
    // field if the id is missing or the view is not of the given class, so the layout must contain
    // all eight ids.
    target.backView = Utils.findRequiredViewAsType(source, R.id.common_list_search_back, "field 'backView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.common_list_search_title, "field 'titleView'", TextView.class);
    // ViewHolderSearchPopWin binds this same id as an EditText. A TextView field accepts either,
    // since EditText extends TextView.
    target.hintView = Utils.findRequiredViewAsType(source, R.id.common_list_search_edit, "field 'hintView'", TextView.class);
    target.nameListView = Utils.findRequiredViewAsType(source, R.id.common_list_search_name, "field 'nameListView'", RecyclerView.class);
    target.contentListView = Utils.findRequiredViewAsType(source, R.id.common_list_search_list, "field 'contentListView'", XRecyclerView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.common_list_search_layout, "field 'layoutView'", LinearLayout.class);
    target.resetView = Utils.findRequiredViewAsType(source, R.id.common_list_search_reset, "field 'resetView'", TextView.class);
    target.sureView = Utils.findRequiredViewAsType(source, R.id.common_list_search_sure, "field 'sureView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RuleListActivity.ViewHolderNewPopWin target = this.target;
    // A null target means unbind has already run, so a repeated call throws here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views, so the views are not kept
    // reachable through it.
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
