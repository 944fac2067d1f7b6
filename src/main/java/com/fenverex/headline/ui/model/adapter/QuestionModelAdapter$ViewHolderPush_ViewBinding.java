/*
 * Binds the photo, list and waiting-text views of a QuestionModelAdapter.ViewHolderPush by id from
 * its item view, and unbind releases them again.
 */
package com.fenverex.headline.ui.model.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuestionModelAdapter$ViewHolderPush_ViewBinding implements Unbinder {
  private QuestionModelAdapter.ViewHolderPush target;

  @UiThread
  public QuestionModelAdapter$ViewHolderPush_ViewBinding(QuestionModelAdapter.ViewHolderPush target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is not under source or the view is not of the requested
    // class. The layout inflated for this holder must therefore contain all three ids with those
    // types.
    target.pushPhoto = Utils.findRequiredViewAsType(source, R.id.item_question_left_push_photo, "field 'pushPhoto'", CircleImageView.class);
    target.pushList = Utils.findRequiredViewAsType(source, R.id.item_question_left_push_list, "field 'pushList'", RecyclerView.class);
    target.pushWait = Utils.findRequiredViewAsType(source, R.id.item_question_left_push_wait, "field 'pushWait'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionModelAdapter.ViewHolderPush target = this.target;
    // Throws on a repeat call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushPhoto = null;
    target.pushList = null;
    target.pushWait = null;
  }
}
