/*
 * Connects the expert-row holder's seven view fields to views in an inflated row by id, and sets
 * them to null on unbind. The row has a title container, a text block, a logo, a name, a
 * description, a divider line and a check image. The line is kept as a plain View; the other six
 * are checked against their expected classes. Unbind may run once.
 */
package com.fenverex.headline.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class AiExpertListAdapter$ViewHolderSkill_ViewBinding implements Unbinder {
  private AiExpertListAdapter.ViewHolderSkill target;

  @UiThread
  public AiExpertListAdapter$ViewHolderSkill_ViewBinding(AiExpertListAdapter.ViewHolderSkill target,
      View source) {
    this.target = target;

    target.itemView = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'itemView'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.layout_text, "field 'textView'", LinearLayout.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.view_logo, "field 'logoView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.view_name, "field 'nameView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'contentView'", TextView.class);
    // Any view class is accepted here, since the adapter only resizes the line and sets its
    // background.
    target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
    target.imgView = Utils.findRequiredViewAsType(source, R.id.view_img, "field 'imgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiExpertListAdapter.ViewHolderSkill target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind hit the exception above.
    this.target = null;

    target.itemView = null;
    target.textView = null;
    target.logoView = null;
    target.nameView = null;
    target.contentView = null;
    target.lineView = null;
    target.imgView = null;
  }
}
