/*
 * Finds the text view and root layout of one suggestion row and stores them in
 * MySchoolSelectSearchAdapter.LawViewHolder, clearing them again on unbind. The holder's
 * constructor triggers the lookup through ButterKnife.bind.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MySchoolSelectSearchAdapter$LawViewHolder_ViewBinding implements Unbinder {
  private MySchoolSelectSearchAdapter.LawViewHolder target;

  @UiThread
  public MySchoolSelectSearchAdapter$LawViewHolder_ViewBinding(
      MySchoolSelectSearchAdapter.LawViewHolder target, View source) {
    this.target = target;

    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySchoolSelectSearchAdapter.LawViewHolder target = this.target;
    // Unbinding twice fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchText = null;
    target.llRootView = null;
  }
}
