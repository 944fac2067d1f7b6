/*
 * Resolves the Mermaid preview screen's views into PreviewMermaidActivity's fields and nulls them
 * in unbind. These are the back, copy and download controls, the look, code, error and diagram
 * panels, a WebView, an image and a RecyclerView. All ten lookups are required, so the layout
 * under the root must hold every id with a matching view type or construction throws.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class PreviewMermaidActivity_ViewBinding implements Unbinder {
  private PreviewMermaidActivity target;

  @UiThread
  public PreviewMermaidActivity_ViewBinding(PreviewMermaidActivity target) {
    // Uses the window decor view as the root, which covers the activity's whole view tree, so the
    // content view has to be set before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewMermaidActivity_ViewBinding(PreviewMermaidActivity target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or mistyped view throws, leaving the fields
    // after it unassigned.
    target.backView = Utils.findRequiredViewAsType(source, R.id.mermaidBackView, "field 'backView'", RelativeLayout.class);
    target.copyView = Utils.findRequiredViewAsType(source, R.id.mermaidCopyImg, "field 'copyView'", ImageView.class);
    target.downloadView = Utils.findRequiredViewAsType(source, R.id.mermaidDownloadImg, "field 'downloadView'", ImageView.class);
    target.lookView = Utils.findRequiredViewAsType(source, R.id.mermaidLookView, "field 'lookView'", RelativeLayout.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.mermaidCodeView, "field 'codeView'", RelativeLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.mermaidErrorView, "field 'errorView'", RelativeLayout.class);
    target.mermaidView = Utils.findRequiredViewAsType(source, R.id.mermaidView, "field 'mermaidView'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.mermaidWebView, "field 'webView'", WebView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.mermaidImgView, "field 'imgView'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.mermaidRecyclerView, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Dropping this.target first makes unbind one-shot: any later call hits the null check and
    // throws.
    PreviewMermaidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the activity's references to its views, so they are not held
    // through these fields after unbind.
    target.backView = null;
    target.copyView = null;
    target.downloadView = null;
    target.lookView = null;
    target.codeView = null;
    target.errorView = null;
    target.mermaidView = null;
    target.webView = null;
    target.imgView = null;
    target.listView = null;
  }
}
