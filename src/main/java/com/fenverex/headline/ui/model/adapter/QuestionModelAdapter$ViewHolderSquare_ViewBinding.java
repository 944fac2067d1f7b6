/*
 * Binds a QuestionModelAdapter.ViewHolderSquare's photo and its two text views by id from the item
 * view, and unbind nulls the same three fields.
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

public class QuestionModelAdapter$ViewHolderSquare_ViewBinding implements Unbinder {
  private QuestionModelAdapter.ViewHolderSquare target;

  @UiThread
  public QuestionModelAdapter$ViewHolderSquare_ViewBinding(
      QuestionModelAdapter.ViewHolderSquare target, View source) {
    this.target = target;

    // The lookups run in order and stop at the first missing or wrongly typed view, throwing an
    // exception that names the field.
    target.squarePhoto = Utils.findRequiredViewAsType(source, R.id.item_question_left_square_photo, "field 'squarePhoto'", CircleImageView.class);
    target.squareYes = Utils.findRequiredViewAsType(source, R.id.item_question_left_square_yes, "field 'squareYes'", TextView.class);
    target.squareNo = Utils.findRequiredViewAsType(source, R.id.item_question_left_square_no, "field 'squareNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionModelAdapter.ViewHolderSquare target = this.target;
    // Allowed once: the first call nulls target, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.squarePhoto = null;
    target.squareYes = null;
    target.squareNo = null;
  }
}
