/*
 * Looks up each view the activity needs by its resource id and stores it in the matching activity
 * field, then clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument form searches any given root, so both end in the same
 * lookups. findRequiredViewAsType fails at bind time when an id is absent or holds another widget
 * type, and the quoted field name goes into that error. unbind works once per binding; the cleared
 * target reference marks the binding as spent.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyWordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null check in unbind uses it to reject a
   * second call.
   */
  private MyWordDetailActivity target;

  @UiThread
  public MyWordDetailActivity_ViewBinding(MyWordDetailActivity target) {
    // Passes the decor view as the root, so every id is searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWordDetailActivity_ViewBinding(MyWordDetailActivity target, View source) {
    this.target = target;

    // Each lookup casts to the declared widget class, so a layout that puts another widget type
    // under one of these ids fails here, while binding, not at the view's first use.
    target.backView = Utils.findRequiredViewAsType(source, R.id.word_detail_back, "field 'backView'", RelativeLayout.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.word_detail_photo, "field 'photoView'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.word_detail_name, "field 'nameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.word_detail_time, "field 'timeView'", TextView.class);
    target.questionView = Utils.findRequiredViewAsType(source, R.id.word_detail_content, "field 'questionView'", TextView.class);
    target.commonView = Utils.findRequiredViewAsType(source, R.id.word_detail_common, "field 'commonView'", LinearLayout.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.word_detail_type, "field 'typeView'", TextView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.word_detail_money, "field 'moneyView'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.word_detail_list, "field 'listView'", XRecyclerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.word_detail_input, "field 'contentView'", EditText.class);
    target.sendView = Utils.findRequiredViewAsType(source, R.id.word_detail_send, "field 'sendView'", TextView.class);
    target.originView = Utils.findRequiredViewAsType(source, R.id.word_detail_question, "field 'originView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a second call that raced past the check would leave
    // nothing half-bound.
    this.target = null;

    target.backView = null;
    target.photoView = null;
    target.nameView = null;
    target.timeView = null;
    target.questionView = null;
    target.commonView = null;
    target.typeView = null;
    target.moneyView = null;
    target.listView = null;
    target.contentView = null;
    target.sendView = null;
    target.originView = null;
  }
}
