/*
 * Connects PreviewFileActivity's view fields to the views with matching ids and clears them again.
 * The one-argument constructor searches the window's decor view and the two-argument one searches
 * any root it is given. unbind nulls every field and refuses a second call.
 */
package com.fenverex.headline.ui.main.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PreviewFileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private PreviewFileActivity target;

  @UiThread
  public PreviewFileActivity_ViewBinding(PreviewFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewFileActivity_ViewBinding(PreviewFileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the bound layout or the view has
    // another type, and uses the description string to name the field in the error.
    target.backView = Utils.findRequiredViewAsType(source, R.id.activity_preview_file_back, "field 'backView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.activity_preview_file_title, "field 'titleView'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.activity_preview_file_content, "field 'pdfView'", PDFView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.activity_preview_file_number_view, "field 'numberView'", LinearLayout.class);
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.activity_preview_file_number, "field 'numberTextView'", TextView.class);
    target.numberListView = Utils.findRequiredViewAsType(source, R.id.activity_preview_file_number_list, "field 'numberListView'", RecyclerView.class);
    target.useView = Utils.findRequiredViewAsType(source, R.id.activity_preview_file_use, "field 'useView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewFileActivity target = this.target;
    // A second unbind throws IllegalStateException rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.titleView = null;
    target.pdfView = null;
    target.numberView = null;
    target.numberTextView = null;
    target.numberListView = null;
    target.useView = null;
  }
}
