/*
 * Binds the advertisement dialog's root layout, image and close button into a ViewHolderShare, and
 * clears them again. The constructor looks up each view by id inside the given source view and
 * casts it to the stated class. unbind nulls the target and its three fields, so it can run only
 * once.
 */
package com.fenverex.headline.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class AdvertisementFragment$ViewHolderShare_ViewBinding implements Unbinder {
  private AdvertisementFragment.ViewHolderShare target;

  @UiThread
  public AdvertisementFragment$ViewHolderShare_ViewBinding(AdvertisementFragment.ViewHolderShare target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.advertisement_root, "field 'root'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.advertisement_image, "field 'image'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.advertisement_close, "field 'close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementFragment.ViewHolderShare target = this.target;
    // The first unbind sets target to null, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.image = null;
    target.close = null;
  }
}
