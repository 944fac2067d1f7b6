/*
 * Looks up each view of one rule-list row by resource id and stores it in the matching field of a
 * RuleTypeListAdapter.ViewHolderText, then clears those fields again on unbind. The constructor
 * has to run before the holder's fields are read. unbind works only once, because a second call
 * finds the target null and throws.
 */
package com.fenverex.headline.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

/**
 * The target is held only between construction and unbind, and a null target doubles as the
 * already-unbound flag.
 */
public class RuleTypeListAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private RuleTypeListAdapter.ViewHolderText target;

  @UiThread
  public RuleTypeListAdapter$ViewHolderText_ViewBinding(RuleTypeListAdapter.ViewHolderText target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if source lacks the id or the view is not of
    // the given class. The itemView assigned here is ViewHolderText's own LinearLayout field,
    // which hides the base ViewHolder's itemView.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_ai_rule, "field 'itemView'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_ai_rule_title, "field 'titleView'", TextView.class);
    target.startTimeView = Utils.findRequiredViewAsType(source, R.id.item_ai_rule_start_time, "field 'startTimeView'", TextView.class);
    target.endTimeView = Utils.findRequiredViewAsType(source, R.id.item_ai_rule_end_time, "field 'endTimeView'", TextView.class);
    target.workView = Utils.findRequiredViewAsType(source, R.id.item_ai_rule_work, "field 'workView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_ai_rule_name, "field 'nameView'", TextView.class);
    target.subLayoutView = Utils.findRequiredViewAsType(source, R.id.item_ai_rule_sub_layout, "field 'subLayoutView'", LinearLayout.class);
    target.subListView = Utils.findRequiredViewAsType(source, R.id.item_ai_rule_sub_list, "field 'subListView'", NoSRecycleView.class);
    target.subMoreView = Utils.findRequiredViewAsType(source, R.id.item_ai_law_more, "field 'subMoreView'", LinearLayout.class);
    target.moreImgView = Utils.findRequiredViewAsType(source, R.id.item_ai_law_more_img, "field 'moreImgView'", ImageView.class);
    target.moreTextView = Utils.findRequiredViewAsType(source, R.id.item_ai_law_more_text, "field 'moreTextView'", TextView.class);
    // subLineView is a plain View, so the lookup needs no type check.
    target.subLineView = Utils.findRequiredView(source, R.id.item_ai_rule_sub_line, "field 'subLineView'");
    target.noMoreView = Utils.findRequiredViewAsType(source, R.id.item_ai_rule_no_more, "field 'noMoreView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleTypeListAdapter.ViewHolderText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is nulled first, so a repeated unbind fails at the check above instead of
    // touching the holder again.
    this.target = null;

    // Only the bound fields are cleared; the holder itself and the base class's root itemView are
    // left as they are.
    target.itemView = null;
    target.titleView = null;
    target.startTimeView = null;
    target.endTimeView = null;
    target.workView = null;
    target.nameView = null;
    target.subLayoutView = null;
    target.subListView = null;
    target.subMoreView = null;
    target.moreImgView = null;
    target.moreTextView = null;
    target.subLineView = null;
    target.noMoreView = null;
  }
}
