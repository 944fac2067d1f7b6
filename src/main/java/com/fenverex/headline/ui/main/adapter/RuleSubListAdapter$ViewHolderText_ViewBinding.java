/*
 * Binds the five views of a rule sub-item row into the holder: a name, three alternative text
 * views and a spacer, all taken from the given row view. Unbind clears the fields again and may
 * run only once.
 */
package com.fenverex.headline.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class RuleSubListAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private RuleSubListAdapter.ViewHolderText target;

  @UiThread
  public RuleSubListAdapter$ViewHolderText_ViewBinding(RuleSubListAdapter.ViewHolderText target,
      View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_ai_law_sub_name, "field 'nameView'", TextView.class);
    target.contentView2 = Utils.findRequiredViewAsType(source, R.id.item_ai_law_sub_content2, "field 'contentView2'", TextView.class);
    target.contentView3 = Utils.findRequiredViewAsType(source, R.id.item_ai_law_sub_content3, "field 'contentView3'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_ai_law_sub_content, "field 'contentView'", TextView.class);
    // The spacer is fetched as a plain View with no type check, which matches the holder field's
    // View type.
    target.emptyView = Utils.findRequiredView(source, R.id.item_ai_law_sub_empty, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleSubListAdapter.ViewHolderText target = this.target;
    // The target is null only after a previous unbind, so a second call throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.contentView2 = null;
    target.contentView3 = null;
    target.contentView = null;
    target.emptyView = null;
  }
}
