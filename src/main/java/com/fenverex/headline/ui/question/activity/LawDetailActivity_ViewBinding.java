/*
 * Binds the three views of LawDetailActivity by id into its fields and clears them again on
 * unbind.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawDetailActivity_ViewBinding implements Unbinder {
  private LawDetailActivity target;

  @UiThread
  public LawDetailActivity_ViewBinding(LawDetailActivity target) {
    // With no explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawDetailActivity_ViewBinding(LawDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.backView = Utils.findRequiredViewAsType(source, R.id.law_detail_back, "field 'backView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.law_detail_title, "field 'titleView'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.law_detail_list_content, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawDetailActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.titleView = null;
    target.listView = null;
  }
}
