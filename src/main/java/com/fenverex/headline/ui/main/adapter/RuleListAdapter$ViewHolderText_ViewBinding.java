/*
 * Finds the five child views of a rule group row in the given row view and assigns them to the
 * holder: the header, the name, the count, the nested list and the end marker. Unbind nulls those
 * fields and detaches the holder from this binding, and it may be called only once.
 */
package com.fenverex.headline.ui.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

public class RuleListAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private RuleListAdapter.ViewHolderText target;

  @UiThread
  public RuleListAdapter$ViewHolderText_ViewBinding(RuleListAdapter.ViewHolderText target,
      View source) {
    this.target = target;

    target.typeView = Utils.findRequiredViewAsType(source, R.id.item_ai_rule_type_view, "field 'typeView'", LinearLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_ai_rule_type_name, "field 'nameView'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.item_ai_rule_type_number, "field 'numberView'", TextView.class);
    // The nested list is requested as NoSRecycleView, so the layout must declare that class, or a
    // subclass of it, at this id, or the lookup throws.
    target.listView = Utils.findRequiredViewAsType(source, R.id.item_ai_rule_list, "field 'listView'", NoSRecycleView.class);
    target.noMoreView = Utils.findRequiredViewAsType(source, R.id.item_ai_rule_no_more, "field 'noMoreView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleListAdapter.ViewHolderText target = this.target;
    // The target is null only after an earlier unbind, so repeating the call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeView = null;
    target.nameView = null;
    target.numberView = null;
    target.listView = null;
    target.noMoreView = null;
  }
}
