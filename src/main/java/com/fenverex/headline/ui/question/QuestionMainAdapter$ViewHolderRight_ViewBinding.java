/*
 * Fills and clears the four view fields of a QuestionMainAdapter.ViewHolderRight, the row that
 * shows the user's own message. Lookups check both id and class, and unbind may run only once per
 * instance.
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

public class QuestionMainAdapter$ViewHolderRight_ViewBinding implements Unbinder {
  private QuestionMainAdapter.ViewHolderRight target;

  /**
   * tv_message_date is also bound for left rows. This works because each lookup searches only
   * inside the given row view.
   */
  @UiThread
  public QuestionMainAdapter$ViewHolderRight_ViewBinding(QuestionMainAdapter.ViewHolderRight target,
      View source) {
    this.target = target;

    target.rightAvatar = Utils.findRequiredViewAsType(source, R.id.rightAvatar, "field 'rightAvatar'", CircleImageView.class);
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.rightMessage, "field 'rightMessage'", TextView.class);
    target.llRightLayout = Utils.findRequiredViewAsType(source, R.id.ll_right_layout, "field 'llRightLayout'", LinearLayout.class);
    target.tvMessageDate = Utils.findRequiredViewAsType(source, R.id.tv_message_date, "field 'tvMessageDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMainAdapter.ViewHolderRight target = this.target;
    // Reading target into a local before nulling it lets the fields still be cleared after the
    // binding has already been marked as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightAvatar = null;
    target.rightMessage = null;
    target.llRightLayout = null;
    target.tvMessageDate = null;
  }
}
