/*
 * Binds the five view fields of an AiTabWebAdapter.ViewHolderWeb to views found by id in a source
 * view, and clears them again on unbind. The constructor does every lookup at once. unbind nulls
 * both the holder's fields and the stored target, so a second unbind call throws
 * IllegalStateException.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class AiTabWebAdapter$ViewHolderWeb_ViewBinding implements Unbinder {
  private AiTabWebAdapter.ViewHolderWeb target;

  @UiThread
  public AiTabWebAdapter$ViewHolderWeb_ViewBinding(AiTabWebAdapter.ViewHolderWeb target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the inflated
    // layout or the view is not of the requested class, so layout and holder must stay in step.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiTabWebAdapter.ViewHolderWeb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes unbind one-shot; the null check above then rejects
    // any repeat.
    this.target = null;

    target.itemView = null;
    target.titleText = null;
    target.nameText = null;
    target.timeText = null;
    target.contentText = null;
  }
}
