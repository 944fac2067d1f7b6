/*
 * Connects an image tile holder's four view fields (a rounded container, the picture, a "more"
 * overlay and its count text) to views found by id. It sets them back to null on unbind. Unbind
 * works once; a second call throws.
 */
package com.fenverex.headline.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.MyRoundLayout;

public class AiChatImageAdapter$ViewHolderImage_ViewBinding implements Unbinder {
  private AiChatImageAdapter.ViewHolderImage target;

  @UiThread
  public AiChatImageAdapter$ViewHolderImage_ViewBinding(AiChatImageAdapter.ViewHolderImage target,
      View source) {
    this.target = target;

    // If an id is missing from the layout, or points to a view of another class, construction
    // throws, and the error names the field from the quoted text.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'itemView'", MyRoundLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.view_image, "field 'imageView'", ImageView.class);
    target.moreView = Utils.findRequiredViewAsType(source, R.id.view_more, "field 'moreView'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.view_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiChatImageAdapter.ViewHolderImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat unbind fail at the check above.
    this.target = null;

    target.itemView = null;
    target.imageView = null;
    target.moreView = null;
    target.textView = null;
  }
}
