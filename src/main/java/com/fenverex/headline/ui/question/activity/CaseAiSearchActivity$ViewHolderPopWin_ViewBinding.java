/*
 * Binds a search pop-up holder, whose eight views are all found by id under one root view: a
 * title, an editable search box, a clear-input icon, a result list, and message, empty and info
 * panels. The constructor fills every field from source and unbind nulls the same eight fields, so
 * a field added to one must be added to the other.
 */
package com.fenverex.headline.ui.question.activity;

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

public class CaseAiSearchActivity$ViewHolderPopWin_ViewBinding implements Unbinder {
  private CaseAiSearchActivity.ViewHolderPopWin target;

  @UiThread
  public CaseAiSearchActivity$ViewHolderPopWin_ViewBinding(CaseAiSearchActivity.ViewHolderPopWin target,
      View source) {
    this.target = target;

    // These ids differ from the ones used by the other pop-up holders, so this holder needs its
    // own layout; any missing id makes construction throw.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvSearchMain = Utils.findRequiredViewAsType(source, R.id.tv_search_main, "field 'tvSearchMain'", EditText.class);
    target.ivDeleteInput = Utils.findRequiredViewAsType(source, R.id.iv_delete_input, "field 'ivDeleteInput'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvShowMessage = Utils.findRequiredViewAsType(source, R.id.tv_show_message, "field 'tvShowMessage'", TextView.class);
    target.llEmptyShow = Utils.findRequiredViewAsType(source, R.id.ll_empty_show, "field 'llEmptyShow'", LinearLayout.class);
    target.llSearchInfo = Utils.findRequiredViewAsType(source, R.id.ll_search_info, "field 'llSearchInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAiSearchActivity.ViewHolderPopWin target = this.target;
    // The first call clears this.target before touching the views, so any later call fails here
    // instead of nulling fields twice.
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
