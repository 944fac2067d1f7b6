/*
 * Binds the three views of a DemoTabListAdapter.ViewHolderFile row to its fields and clears them
 * again on unbind. Each lookup requires a view with that id in the source, and a second unbind
 * throws because the target is already null.
 */
package com.fenverex.headline.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class DemoTabListAdapter$ViewHolderFile_ViewBinding implements Unbinder {
  private DemoTabListAdapter.ViewHolderFile target;

  @UiThread
  public DemoTabListAdapter$ViewHolderFile_ViewBinding(DemoTabListAdapter.ViewHolderFile target,
      View source) {
    this.target = target;

    // The holder's own itemView field shadows RecyclerView.ViewHolder.itemView, so it gets the
    // camera_img layout rather than the row root passed in as source.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.camera_img, "field 'itemView'", ConstraintLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textView'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoTabListAdapter.ViewHolderFile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.textView = null;
    target.lineView = null;
  }
}
