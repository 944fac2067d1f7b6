/*
 * Binds the eight view fields of RuleListActivity.ViewHolderPopWin to views found by id under a
 * caller-supplied root. The fields include a search input, a list, an empty-state layout and a
 * message text, and unbind clears them again. All lookups happen in the constructor, and unbind is
 * valid exactly once per binding.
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

public class RuleListActivity$ViewHolderPopWin_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set. unbind nulls this reference, and a later unbind checks it.
   */
  private RuleListActivity.ViewHolderPopWin target;

  @UiThread
  public RuleListActivity$ViewHolderPopWin_ViewBinding(RuleListActivity.ViewHolderPopWin target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this lookup throw an IllegalStateException
    // that names the field. The layout under source must therefore hold every id bound here.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    // tvSearchMain must be an EditText, or a subclass of it, in the layout. A plain TextView at
    // this id fails the cast check.
    target.tvSearchMain = Utils.findRequiredViewAsType(source, R.id.tv_search_main, "field 'tvSearchMain'", EditText.class);
    target.ivDeleteInput = Utils.findRequiredViewAsType(source, R.id.iv_delete_input, "field 'ivDeleteInput'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvShowMessage = Utils.findRequiredViewAsType(source, R.id.tv_show_message, "field 'tvShowMessage'", TextView.class);
    target.llEmptyShow = Utils.findRequiredViewAsType(source, R.id.ll_empty_show, "field 'llEmptyShow'", LinearLayout.class);
    target.llSearchInfo = Utils.findRequiredViewAsType(source, R.id.ll_search_info, "field 'llSearchInfo'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RuleListActivity.ViewHolderPopWin target = this.target;
    // A second unbind on the same binding throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping the views reachable after unbind.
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
