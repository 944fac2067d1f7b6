/*
 * Binds SimplePreviewFileActivity's back button, title and PDF view by id from the decor view or a
 * given root, and nulls them on unbind.
 */
package com.fenverex.headline.ui.main.other;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.github.barteksc.pdfviewer.PDFView;

public class SimplePreviewFileActivity_ViewBinding implements Unbinder {
  private SimplePreviewFileActivity target;

  @UiThread
  public SimplePreviewFileActivity_ViewBinding(SimplePreviewFileActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimplePreviewFileActivity_ViewBinding(SimplePreviewFileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the bound layout lacks the id or the view has another type.
    target.backView = Utils.findRequiredViewAsType(source, R.id.activity_simple_preview_back, "field 'backView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.activity_simple_preview_title, "field 'titleView'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.activity_simple_preview_content, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimplePreviewFileActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.titleView = null;
    target.pdfView = null;
  }
}
