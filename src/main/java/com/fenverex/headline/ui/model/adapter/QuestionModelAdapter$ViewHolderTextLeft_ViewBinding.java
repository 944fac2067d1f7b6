/*
 * Binds the content text and photo of a QuestionModelAdapter.ViewHolderTextLeft from its item view
 * by id, and unbind clears both fields.
 */
package com.fenverex.headline.ui.model.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuestionModelAdapter$ViewHolderTextLeft_ViewBinding implements Unbinder {
  private QuestionModelAdapter.ViewHolderTextLeft target;

  @UiThread
  public QuestionModelAdapter$ViewHolderTextLeft_ViewBinding(
      QuestionModelAdapter.ViewHolderTextLeft target, View source) {
    this.target = target;

    // Throws if either id is missing from source or names a view that is not the requested type.
    target.leftContent = Utils.findRequiredViewAsType(source, R.id.item_question_left_text_content, "field 'leftContent'", TextView.class);
    target.leftPhoto = Utils.findRequiredViewAsType(source, R.id.item_question_left_text_photo, "field 'leftPhoto'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionModelAdapter.ViewHolderTextLeft target = this.target;
    // Guards against a second unbind by throwing once target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftContent = null;
    target.leftPhoto = null;
  }
}
