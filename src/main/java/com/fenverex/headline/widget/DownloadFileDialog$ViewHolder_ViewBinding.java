/*
 * Resolves the root layout and the Word, PDF and cancel text views for
 * DownloadFileDialog.ViewHolder in the given view and stores them in its fields. unbind clears
 * them and can run once.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class DownloadFileDialog$ViewHolder_ViewBinding implements Unbinder {
  private DownloadFileDialog.ViewHolder target;

  @UiThread
  public DownloadFileDialog$ViewHolder_ViewBinding(DownloadFileDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws right away if its id is missing from source or the view is not of the
    // requested class, so an incomplete layout fails when the holder is built.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.download_file_root, "field 'rootView'", RelativeLayout.class);
    target.wordView = Utils.findRequiredViewAsType(source, R.id.download_file_word, "field 'wordView'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.download_file_pdf, "field 'pdfView'", TextView.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.download_file_cancel, "field 'cancelView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadFileDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are nulled after target is cleared, so neither object keeps references
    // to the views.
    target.rootView = null;
    target.wordView = null;
    target.pdfView = null;
    target.cancelView = null;
  }
}
