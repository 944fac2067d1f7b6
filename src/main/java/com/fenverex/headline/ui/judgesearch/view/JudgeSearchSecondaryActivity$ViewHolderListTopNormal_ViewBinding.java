/*
 * Binds a RecyclerView and a submit Button of a
 * JudgeSearchSecondaryActivity.ViewHolderListTopNormal from a root view, and releases both on
 * unbind.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class JudgeSearchSecondaryActivity$ViewHolderListTopNormal_ViewBinding implements Unbinder {
  private JudgeSearchSecondaryActivity.ViewHolderListTopNormal target;

  @UiThread
  public JudgeSearchSecondaryActivity$ViewHolderListTopNormal_ViewBinding(
      JudgeSearchSecondaryActivity.ViewHolderListTopNormal target, View source) {
    this.target = target;

    // Uses the plain androidx RecyclerView, not NoSRecycleView. The lookup throws
    // IllegalStateException if the view under R.id.recyclerView has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgeSearchSecondaryActivity.ViewHolderListTopNormal target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnSubmit = null;
  }
}
