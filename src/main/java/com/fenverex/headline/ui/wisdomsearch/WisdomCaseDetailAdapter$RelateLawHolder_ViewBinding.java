/*
 * Fills the four fields of the related-articles holder (title, entry container, show-more bar and
 * its label) from the row view, and nulls them on unbind. The holder's ButterKnife.bind call finds
 * this class by the holder's class name with a _ViewBinding suffix.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class WisdomCaseDetailAdapter$RelateLawHolder_ViewBinding implements Unbinder {
  private WisdomCaseDetailAdapter.RelateLawHolder target;

  @UiThread
  public WisdomCaseDetailAdapter$RelateLawHolder_ViewBinding(
      WisdomCaseDetailAdapter.RelateLawHolder target, View source) {
    this.target = target;

    // The field named tvCaseTitle is bound to the view with id tvTitle, not tv_case_title as in
    // the content holder.
    target.tvCaseTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvCaseTitle'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.llShowMore = Utils.findRequiredViewAsType(source, R.id.llShowMore, "field 'llShowMore'", LinearLayout.class);
    target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomCaseDetailAdapter.RelateLawHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCaseTitle = null;
    target.llContainer = null;
    target.llShowMore = null;
    target.tvShowMore = null;
  }
}
