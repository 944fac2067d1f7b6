/*
 * Binds a list and a submit button into MainWisdomSearchResultActivity.ViewHolderListTopNormal,
 * and clears both in unbind.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainWisdomSearchResultActivity$ViewHolderListTopNormal_ViewBinding implements Unbinder {
  private MainWisdomSearchResultActivity.ViewHolderListTopNormal target;

  /**
   * Both ids must be present in source, with recyclerView a RecyclerView and btn_submit a Button.
   * Otherwise the lookup throws and names the field.
   */
  @UiThread
  public MainWisdomSearchResultActivity$ViewHolderListTopNormal_ViewBinding(MainWisdomSearchResultActivity.ViewHolderListTopNormal target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWisdomSearchResultActivity.ViewHolderListTopNormal target = this.target;
    // Because target is cleared first, only the first unbind succeeds and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnSubmit = null;
  }
}
