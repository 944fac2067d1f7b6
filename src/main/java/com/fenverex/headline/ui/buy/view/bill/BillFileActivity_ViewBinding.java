/*
 * Binds the seven views that BillFileActivity declares with @BindView by looking up each id in the
 * activity's view tree and assigning it to the matching field, and clears those fields again on
 * unbind. The one-argument constructor uses the window's decor view as the root, so it must run
 * after setContentView. Each lookup throws an exception naming the field when a view is missing or
 * has another type.
 */
package com.fenverex.headline.ui.buy.view.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.github.barteksc.pdfviewer.PDFView;

public class BillFileActivity_ViewBinding implements Unbinder {
  private BillFileActivity target;

  @UiThread
  public BillFileActivity_ViewBinding(BillFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillFileActivity_ViewBinding(BillFileActivity target, View source) {
    this.target = target;

    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.clBottom, "field 'clBottom'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", AppCompatImageView.class);
    target.btnOpenOther = Utils.findRequiredViewAsType(source, R.id.btnOpenOther, "field 'btnOpenOther'", AppCompatButton.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", AppCompatTextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", AppCompatTextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillFileActivity target = this.target;
    // A second unbind throws because target was cleared on the first call; after unbind, the
    // activity's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameText = null;
    target.clBottom = null;
    target.ivImage = null;
    target.btnOpenOther = null;
    target.btnSave = null;
    target.btnShare = null;
    target.pdfView = null;
  }
}
