/*
 * Copies four views of a QuestionModelAdapter.ViewHolderRight out of its item view into the
 * holder's fields by id. unbind sets them all back to null, so the holder stops referring to the
 * view tree.
 */
package com.fenverex.headline.ui.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuestionModelAdapter$ViewHolderRight_ViewBinding implements Unbinder {
  private QuestionModelAdapter.ViewHolderRight target;

  @UiThread
  public QuestionModelAdapter$ViewHolderRight_ViewBinding(QuestionModelAdapter.ViewHolderRight target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, stops binding with an exception whose message
    // carries the quoted field name. A layout edit that drops or retypes one of these ids fails
    // here.
    target.checkImgView = Utils.findRequiredViewAsType(source, R.id.item_question_right_check, "field 'checkImgView'", ImageView.class);
    target.rightPhoto = Utils.findRequiredViewAsType(source, R.id.item_question_right_photo, "field 'rightPhoto'", CircleImageView.class);
    target.rightTime = Utils.findRequiredViewAsType(source, R.id.item_question_right_time, "field 'rightTime'", TextView.class);
    target.rightContent = Utils.findRequiredViewAsType(source, R.id.item_question_right_content, "field 'rightContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionModelAdapter.ViewHolderRight target = this.target;
    // Only one unbind is allowed; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkImgView = null;
    target.rightPhoto = null;
    target.rightTime = null;
    target.rightContent = null;
  }
}
