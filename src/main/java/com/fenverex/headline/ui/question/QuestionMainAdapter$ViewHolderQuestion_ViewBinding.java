/*
 * Connects a QuestionMainAdapter.ViewHolderQuestion to the views of the guess-you-want-to-ask
 * layout. The constructor finds two text views, a LinearLayout list and a RelativeLayout by id and
 * class and writes them into the holder. unbind nulls those five fields and the stored holder, and
 * a repeated call is refused.
 */
package com.fenverex.headline.ui.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class QuestionMainAdapter$ViewHolderQuestion_ViewBinding implements Unbinder {
  private QuestionMainAdapter.ViewHolderQuestion target;

  /**
   * The lookups run against source, which is the inflated question layout and not the whole row.
   * So the ids need only be unique inside that layout, even though tv_show_text1 also appears in
   * other item layouts.
   */
  @UiThread
  public QuestionMainAdapter$ViewHolderQuestion_ViewBinding(
      QuestionMainAdapter.ViewHolderQuestion target, View source) {
    this.target = target;

    target.tvShowText1 = Utils.findRequiredViewAsType(source, R.id.tv_show_text1, "field 'tvShowText1'", TextView.class);
    target.tvTuijianSpaceShow = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_space_show, "field 'tvTuijianSpaceShow'", TextView.class);
    target.llQuestionShowList = Utils.findRequiredViewAsType(source, R.id.ll_question_show_list, "field 'llQuestionShowList'", LinearLayout.class);
    target.tvShowText3 = Utils.findRequiredViewAsType(source, R.id.tv_show_text3, "field 'tvShowText3'", TextView.class);
    target.rlGuessWantAsk = Utils.findRequiredViewAsType(source, R.id.rl_guess_want_ask, "field 'rlGuessWantAsk'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMainAdapter.ViewHolderQuestion target = this.target;
    // Guards against a double release: once target has been nulled, any further call fails with an
    // exception instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowText1 = null;
    target.tvTuijianSpaceShow = null;
    target.llQuestionShowList = null;
    target.tvShowText3 = null;
    target.rlGuessWantAsk = null;
  }
}
