/*
 * Binds eight views of a JudgeSearchSecondaryActivity.ViewHolderPopWin from a root view and clears
 * them on unbind. The views are a back ImageView, a title TextView, a search EditText with its
 * delete ImageView, an XRecyclerView list, a message TextView and two LinearLayouts.
 */
package com.fenverex.headline.ui.judgesearch.view;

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

public class JudgeSearchSecondaryActivity$ViewHolderPopWin_ViewBinding implements Unbinder {
  private JudgeSearchSecondaryActivity.ViewHolderPopWin target;

  @UiThread
  public JudgeSearchSecondaryActivity$ViewHolderPopWin_ViewBinding(
      JudgeSearchSecondaryActivity.ViewHolderPopWin target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    // tvSearchMain is cast to EditText despite its tv prefix. The class passed here must match
    // both the field's declared type and the view in the layout.
    target.tvSearchMain = Utils.findRequiredViewAsType(source, R.id.tv_search_main, "field 'tvSearchMain'", EditText.class);
    target.ivDeleteInput = Utils.findRequiredViewAsType(source, R.id.iv_delete_input, "field 'ivDeleteInput'", ImageView.class);
    // The list is the XRecyclerView from the com.jcodecraeer library, looked up under
    // R.id.recyclerview with a lowercase v, which is a different id from R.id.recyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvShowMessage = Utils.findRequiredViewAsType(source, R.id.tv_show_message, "field 'tvShowMessage'", TextView.class);
    target.llEmptyShow = Utils.findRequiredViewAsType(source, R.id.ll_empty_show, "field 'llEmptyShow'", LinearLayout.class);
    target.llSearchInfo = Utils.findRequiredViewAsType(source, R.id.ll_search_info, "field 'llSearchInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgeSearchSecondaryActivity.ViewHolderPopWin target = this.target;
    // Guards against a double unbind, which throws once target has been cleared.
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
