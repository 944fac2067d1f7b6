/*
 * Wires the eight @BindView fields of JudgeSearchSecondaryInputActivity to their views and
 * releases them on unbind. The one-argument constructor searches the activity's window decor view,
 * and the two-argument one searches any given root. Either must run after the layout is set, or
 * the lookups throw.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.JudegTitleView;

public class JudgeSearchSecondaryInputActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private JudgeSearchSecondaryInputActivity target;

  @UiThread
  public JudgeSearchSecondaryInputActivity_ViewBinding(JudgeSearchSecondaryInputActivity target) {
    // The decor view is the top of the window's view tree, so every id in the content layout can
    // be reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudgeSearchSecondaryInputActivity_ViewBinding(JudgeSearchSecondaryInputActivity target,
      View source) {
    this.target = target;

    // A layout without llLawfirm or tvLawFirmName still fails here even when the screen is never
    // shown in mode 22, because all of these lookups are required.
    target.llLawfirm = Utils.findRequiredViewAsType(source, R.id.llLawfirm, "field 'llLawfirm'", LinearLayout.class);
    target.tvLawFirmName = Utils.findRequiredViewAsType(source, R.id.tvLawFirmName, "field 'tvLawFirmName'", AppCompatTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", AppCompatTextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", JudegTitleView.class);
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'etSearchText'", AppCompatEditText.class);
    target.ivDeleteInput = Utils.findRequiredViewAsType(source, R.id.iv_delete_input, "field 'ivDeleteInput'", ImageView.class);
    target.tvCancelSearch = Utils.findRequiredViewAsType(source, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    // ivBack is bound last here although it is declared first in the activity; these lookups are
    // independent, so their order has no effect.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgeSearchSecondaryInputActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding its views after unbind.
    target.llLawfirm = null;
    target.tvLawFirmName = null;
    target.tvLocation = null;
    target.titleView = null;
    target.etSearchText = null;
    target.ivDeleteInput = null;
    target.tvCancelSearch = null;
    target.ivBack = null;
  }
}
