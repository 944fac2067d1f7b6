/*
 * Binds the divider, date and title views of a law-detail rule row into a
 * LawDetailRuleAdapter.RuleViewHolder. unbind() nulls them and rejects a second call.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawDetailRuleAdapter$RuleViewHolder_ViewBinding implements Unbinder {
  private LawDetailRuleAdapter.RuleViewHolder target;

  @UiThread
  public LawDetailRuleAdapter$RuleViewHolder_ViewBinding(LawDetailRuleAdapter.RuleViewHolder target,
      View source) {
    this.target = target;

    // Throws an IllegalStateException if an id is absent from the layout or a text view has the
    // wrong type.
    target.lineView = Utils.findRequiredView(source, R.id.item_law_detail_rule_line, "field 'lineView'");
    target.timeView = Utils.findRequiredViewAsType(source, R.id.item_law_detail_rule_time, "field 'timeView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_law_detail_rule_title, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawDetailRuleAdapter.RuleViewHolder target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineView = null;
    target.timeView = null;
    target.titleView = null;
  }
}
