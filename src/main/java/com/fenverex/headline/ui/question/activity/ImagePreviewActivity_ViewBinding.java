/*
 * Binds the image preview screen's header layout, bar, title text, close button and page view to
 * fields of ImagePreviewActivity, and clears them again in unbind. The one-argument constructor
 * searches from the activity window's decor view, so the content view must already be set; the
 * two-argument one searches any given root. Every lookup is required, so a missing id or a view of
 * another type throws.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  private ImagePreviewActivity target;

  @UiThread
  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.linearImageTopView, "field 'topView'", LinearLayout.class);
    target.barView = Utils.findRequiredView(source, 2131297576, "field 'barView'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.textImageTopView, "field 'textView'", TextView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.imageTopCloseView, "field 'closeView'", ImageView.class);
    target.pageView = Utils.findRequiredViewAsType(source, R.id.recyclerImageView, "field 'pageView'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and cleared before the fields are nulled, so a second unbind fails the
    // null check and throws.
    ImagePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.barView = null;
    target.textView = null;
    target.closeView = null;
    target.pageView = null;
  }
}
