/*
 * Binds the avatar, timestamp and message views of a right-hand question row holder from its root
 * view, and nulls them on unbind. As with the left-hand binding, the target is cleared first, so a
 * second unbind throws IllegalStateException.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuestionModelContractAdapter$ViewHolderRight_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private QuestionModelContractAdapter.ViewHolderRight target;

  @UiThread
  public QuestionModelContractAdapter$ViewHolderRight_ViewBinding(
      QuestionModelContractAdapter.ViewHolderRight target, View source) {
    this.target = target;

    target.rightPhoto = Utils.findRequiredViewAsType(source, R.id.item_question_right_photo, "field 'rightPhoto'", CircleImageView.class);
    target.rightTime = Utils.findRequiredViewAsType(source, R.id.item_question_right_time, "field 'rightTime'", TextView.class);
    target.rightContent = Utils.findRequiredViewAsType(source, R.id.item_question_right_content, "field 'rightContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionModelContractAdapter.ViewHolderRight target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightPhoto = null;
    target.rightTime = null;
    target.rightContent = null;
  }
}
