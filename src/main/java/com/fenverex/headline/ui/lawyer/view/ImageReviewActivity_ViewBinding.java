/*
 * Binds the back control and the zoomable image view of the image screen and releases them. The
 * one-argument constructor searches the window decor view; each view is required and cast to its
 * field's type, and unbind nulls both fields, throwing if called a second time.
 */
package com.fenverex.headline.ui.lawyer.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.github.chrisbanes.photoview.PhotoView;

public class ImageReviewActivity_ViewBinding implements Unbinder {
  private ImageReviewActivity target;

  @UiThread
  public ImageReviewActivity_ViewBinding(ImageReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageReviewActivity_ViewBinding(ImageReviewActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.image_review_back, "field 'backView'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_review_content, "field 'imageView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.imageView = null;
  }
}
