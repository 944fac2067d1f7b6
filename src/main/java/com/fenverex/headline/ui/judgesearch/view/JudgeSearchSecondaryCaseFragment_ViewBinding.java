/*
 * Binds nine views of a JudgeSearchSecondaryCaseFragment found under a root view, and nulls them
 * in unbind. Unlike the input activity binding, it has no single-argument constructor, so the
 * caller must always supply the view to search.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class JudgeSearchSecondaryCaseFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, so this binding cannot be unbound twice.
   */
  private JudgeSearchSecondaryCaseFragment target;

  @UiThread
  public JudgeSearchSecondaryCaseFragment_ViewBinding(JudgeSearchSecondaryCaseFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // viewHead is the only field fetched through Utils.findRequiredView, with no view class passed.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.ivBottomFilter = Utils.findRequiredViewAsType(source, R.id.iv_bottom_filter, "field 'ivBottomFilter'", ImageView.class);
    target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
    // Filter controls exist both at the bottom (ivBottomFilter, llBottomBtn) and at the top
    // (tvTopFilter, llTopFilter). All are required lookups, so the layout must contain both sets.
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    target.tvTopFilter = Utils.findRequiredViewAsType(source, R.id.tv_top_filter, "field 'tvTopFilter'", TextView.class);
    target.llTopFilter = Utils.findRequiredViewAsType(source, R.id.ll_top_filter, "field 'llTopFilter'", LinearLayout.class);
    // The empty-state text and its container are bound as separate fields, so each can be changed
    // on its own.
    target.tvNoneData = Utils.findRequiredViewAsType(source, R.id.tv_none_data, "field 'tvNoneData'", TextView.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgeSearchSecondaryCaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws IllegalStateException.
    this.target = null;

    target.recyclerview = null;
    target.viewHead = null;
    target.ivBottomFilter = null;
    target.ivGotoTop = null;
    target.llBottomBtn = null;
    target.tvTopFilter = null;
    target.llTopFilter = null;
    target.tvNoneData = null;
    target.llNoneData = null;
  }
}
