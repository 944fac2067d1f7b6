/*
 * Attaches a QuestionMainAdapter.ViewHolderField to the views of one inflated layout and later
 * lets them go. The constructor finds six views by id inside source, checks the class of each, and
 * stores it in the holder's package-visible fields. unbind nulls the same six fields and drops its
 * own reference to the holder, so each binding can be released exactly once.
 */
package com.fenverex.headline.ui.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class QuestionMainAdapter$ViewHolderField_ViewBinding implements Unbinder {
  private QuestionMainAdapter.ViewHolderField target;

  /**
   * Each lookup throws straight away, naming the field, if source has no view with that id or the
   * view is of another class. A layout missing any of these six ids therefore cannot be bound at
   * all.
   */
  @UiThread
  public QuestionMainAdapter$ViewHolderField_ViewBinding(QuestionMainAdapter.ViewHolderField target,
      View source) {
    this.target = target;

    target.tvShowText1 = Utils.findRequiredViewAsType(source, R.id.tv_show_text1, "field 'tvShowText1'", TextView.class);
    target.tvTuijianSpaceShow = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_space_show, "field 'tvTuijianSpaceShow'", TextView.class);
    target.tvShowText3 = Utils.findRequiredViewAsType(source, R.id.tv_show_text3, "field 'tvShowText3'", TextView.class);
    target.llField = Utils.findRequiredViewAsType(source, R.id.ll_field, "field 'llField'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rcFieldShowList = Utils.findRequiredViewAsType(source, R.id.rc_field_show_list, "field 'rcFieldShowList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMainAdapter.ViewHolderField target = this.target;
    // A second unbind finds target already null and throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowText1 = null;
    target.tvTuijianSpaceShow = null;
    target.tvShowText3 = null;
    target.llField = null;
    target.tvTip = null;
    target.rcFieldShowList = null;
  }
}
