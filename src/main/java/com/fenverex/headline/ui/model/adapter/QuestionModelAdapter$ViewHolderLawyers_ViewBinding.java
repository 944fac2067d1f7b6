/*
 * Fills the view fields of a QuestionModelAdapter.ViewHolderLawyers from its item view and clears
 * them in unbind. The constructor must run before unbind, and unbind may run just once.
 */
package com.fenverex.headline.ui.model.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuestionModelAdapter$ViewHolderLawyers_ViewBinding implements Unbinder {
  private QuestionModelAdapter.ViewHolderLawyers target;

  @UiThread
  public QuestionModelAdapter$ViewHolderLawyers_ViewBinding(QuestionModelAdapter.ViewHolderLawyers target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in its message, if the
    // id is missing from source. The typed lookups also throw when the view found is not the
    // requested class.
    target.tipView = Utils.findRequiredView(source, R.id.item_question_left_lawyers_view, "field 'tipView'");
    target.lawyerPhoto = Utils.findRequiredViewAsType(source, R.id.item_question_left_lawyers_photo, "field 'lawyerPhoto'", CircleImageView.class);
    target.lawyerReflush = Utils.findRequiredViewAsType(source, R.id.item_question_model_lawyers_reflush, "field 'lawyerReflush'", LinearLayout.class);
    target.lawyerChoose = Utils.findRequiredViewAsType(source, R.id.item_question_model_lawyers_choose, "field 'lawyerChoose'", LinearLayout.class);
    target.lawyerList = Utils.findRequiredViewAsType(source, R.id.item_question_model_lawyers_list, "field 'lawyerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionModelAdapter.ViewHolderLawyers target = this.target;
    // A second call finds target already null and throws, so the same binding cannot be released
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipView = null;
    target.lawyerPhoto = null;
    target.lawyerReflush = null;
    target.lawyerChoose = null;
    target.lawyerList = null;
  }
}
