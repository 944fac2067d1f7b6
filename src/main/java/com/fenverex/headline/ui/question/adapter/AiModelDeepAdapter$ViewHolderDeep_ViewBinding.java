/*
 * Looks up the six child views of one answer row in the given source view and stores them on a
 * ViewHolderDeep's fields. unbind later clears those fields so the holder no longer references the
 * views. The constructor runs before the holder's fields are read, and unbind may run only once
 * per binding.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AiModelDeepAdapter$ViewHolderDeep_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind; null afterwards marks this binding as cleared.
   */
  private AiModelDeepAdapter.ViewHolderDeep target;

  @UiThread
  public AiModelDeepAdapter$ViewHolderDeep_ViewBinding(AiModelDeepAdapter.ViewHolderDeep target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view has
    // another type. A layout that lacks any of these views therefore fails when the holder is
    // created rather than on first use.
    target.nameText = Utils.findRequiredViewAsType(source, 2131297653, "field 'nameText'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, 2131297654, "field 'titleView'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, 2131297655, "field 'titleText'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, 2131297650, "field 'contentView'", LinearLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source, 2131297652, "field 'imgView'", ImageView.class);
    target.contentText = Utils.findRequiredViewAsType(source, 2131297651, "field 'contentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiModelDeepAdapter.ViewHolderDeep target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target reference is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.titleView = null;
    target.titleText = null;
    target.contentView = null;
    target.imgView = null;
    target.contentText = null;
  }
}
