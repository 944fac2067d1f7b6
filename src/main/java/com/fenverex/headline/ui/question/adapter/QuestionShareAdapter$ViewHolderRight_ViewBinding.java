/*
 * Connects the avatar and text fields of the user message holder to its row layout, and clears
 * them in unbind, which throws if it is called a second time.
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

public class QuestionShareAdapter$ViewHolderRight_ViewBinding implements Unbinder {
  private QuestionShareAdapter.ViewHolderRight target;

  @UiThread
  public QuestionShareAdapter$ViewHolderRight_ViewBinding(QuestionShareAdapter.ViewHolderRight target,
      View source) {
    this.target = target;

    // The avatar view must be a CircleImageView and the text a TextView, or the typed lookup fails
    // and names the quoted field.
    target.rightPhoto = Utils.findRequiredViewAsType(source, R.id.item_question_right_share_photo_img, "field 'rightPhoto'", CircleImageView.class);
    target.rightContent = Utils.findRequiredViewAsType(source, R.id.item_question_right_share_content, "field 'rightContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionShareAdapter.ViewHolderRight target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightPhoto = null;
    target.rightContent = null;
  }
}
