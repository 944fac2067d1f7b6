/*
 * Binds the rule row's nested list, expand toggle, toggle label and toggle icon to the holder, and
 * clears them on unbind. All lookups happen once in the constructor, and unbind may run only once.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

public class LawDetailAdapter$RuleViewHolder_ViewBinding implements Unbinder {
  private LawDetailAdapter.RuleViewHolder target;

  @UiThread
  public LawDetailAdapter$RuleViewHolder_ViewBinding(LawDetailAdapter.RuleViewHolder target,
      View source) {
    this.target = target;

    // The list must be a NoSRecycleView and the toggle a LinearLayout; a missing id or a different
    // view class throws with the field name in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.law_detail_list_rule, "field 'listView'", NoSRecycleView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.law_detail_rule_status, "field 'statusView'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.law_detail_rule_text, "field 'textView'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.law_detail_rule_img, "field 'imgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawDetailAdapter.RuleViewHolder target = this.target;
    // Guards against a repeated unbind, which would otherwise clear fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.statusView = null;
    target.textView = null;
    target.imgView = null;
  }
}
