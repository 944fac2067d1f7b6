/*
 * Finds the root layout, the close image and the cancel and confirm text views of
 * DeleteConfirmDialog.ViewHolder in the source view and assigns them to its fields. unbind
 * reverses this, and only once.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class DeleteConfirmDialog$ViewHolder_ViewBinding implements Unbinder {
  private DeleteConfirmDialog.ViewHolder target;

  @UiThread
  public DeleteConfirmDialog$ViewHolder_ViewBinding(DeleteConfirmDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.delete_commit_root, "field 'rootView'", RelativeLayout.class);
    // closeView is bound as an ImageView, unlike the text views beside it. Giving that id a widget
    // not assignable to ImageView makes this lookup throw.
    target.closeView = Utils.findRequiredViewAsType(source, R.id.delete_commit_close, "field 'closeView'", ImageView.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.delete_commit_cancel, "field 'cancelView'", TextView.class);
    target.sureView = Utils.findRequiredViewAsType(source, R.id.delete_commit_sure, "field 'sureView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteConfirmDialog.ViewHolder target = this.target;
    // The guard makes unbind one-shot: the first call nulls target, so any later call throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.closeView = null;
    target.cancelView = null;
    target.sureView = null;
  }
}
