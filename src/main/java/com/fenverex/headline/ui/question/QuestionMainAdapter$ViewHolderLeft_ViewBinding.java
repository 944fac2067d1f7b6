/*
 * Fills the three view fields of a QuestionMainAdapter.ViewHolderLeft from a left chat row and
 * clears them again on unbind. It works like the other bindings in this package: strict lookup by
 * id and class in the constructor, and a one-shot release.
 */
package com.fenverex.headline.ui.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuestionMainAdapter$ViewHolderLeft_ViewBinding implements Unbinder {
  private QuestionMainAdapter.ViewHolderLeft target;

  /**
   * The avatar is looked up as CircleImageView, so the view with id leftAvatar in the row layout
   * must be that class or a subclass of it, or the bind throws.
   */
  @UiThread
  public QuestionMainAdapter$ViewHolderLeft_ViewBinding(QuestionMainAdapter.ViewHolderLeft target,
      View source) {
    this.target = target;

    target.tvMessageDate = Utils.findRequiredViewAsType(source, R.id.tv_message_date, "field 'tvMessageDate'", TextView.class);
    target.leftAvatar = Utils.findRequiredViewAsType(source, R.id.leftAvatar, "field 'leftAvatar'", CircleImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMainAdapter.ViewHolderLeft target = this.target;
    // Clearing target before the fields marks this binding as spent; any later unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageDate = null;
    target.leftAvatar = null;
    target.llContent = null;
  }
}
