/*
 * Looks up the twelve child views of one case row in the given source view and stores them on a
 * ViewHolderCase. unbind later sets every one of those fields back to null. Text and container
 * views are checked against their expected types. The three separator views are fetched as plain
 * View, with only their presence checked.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AiTabCaseAdapter$ViewHolderCase_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind; null afterwards means the binding is already cleared.
   */
  private AiTabCaseAdapter.ViewHolderCase target;

  @UiThread
  public AiTabCaseAdapter$ViewHolderCase_ViewBinding(AiTabCaseAdapter.ViewHolderCase target,
      View source) {
    this.target = target;

    // Assigns the holder's own LinearLayout field named itemView, which hides the inherited
    // itemView of RecyclerView.ViewHolder rather than replacing it.
    target.itemView = Utils.findRequiredViewAsType(source, 2131297678, "field 'itemView'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, 2131297688, "field 'titleText'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, 2131297689, "field 'typeText'", TextView.class);
    // findRequiredView checks only that the id exists under source, since the separator is used
    // just for its visibility.
    target.lineView = Utils.findRequiredView(source, 2131297682, "field 'lineView'");
    target.companyText = Utils.findRequiredViewAsType(source, 2131297679, "field 'companyText'", TextView.class);
    target.lineView1 = Utils.findRequiredView(source, 2131297683, "field 'lineView1'");
    target.numberText = Utils.findRequiredViewAsType(source, 2131297685, "field 'numberText'", TextView.class);
    target.lineView2 = Utils.findRequiredView(source, 2131297684, "field 'lineView2'");
    target.timeText = Utils.findRequiredViewAsType(source, 2131297687, "field 'timeText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, 2131297680, "field 'contentText'", TextView.class);
    target.contentMoreText = Utils.findRequiredViewAsType(source, 2131297681, "field 'contentMoreText'", TextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, 2131297686, "field 'typeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiTabCaseAdapter.ViewHolderCase target = this.target;
    // Calling unbind twice throws, because the saved target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.titleText = null;
    target.typeText = null;
    target.lineView = null;
    target.companyText = null;
    target.lineView1 = null;
    target.numberText = null;
    target.lineView2 = null;
    target.timeText = null;
    target.contentText = null;
    target.contentMoreText = null;
    target.typeView = null;
  }
}
