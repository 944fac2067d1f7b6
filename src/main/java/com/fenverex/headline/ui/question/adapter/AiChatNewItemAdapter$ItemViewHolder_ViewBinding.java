/*
 * Binds an AiChatNewItemAdapter.ItemViewHolder to its row. The constructor looks up eight required
 * child views in the source view, casts each to its expected class and stores it in the matching
 * holder field. unbind later sets all of those fields back to null. The constructor must run on
 * the UI thread before the holder's views are used. unbind works once per binding, because a
 * second call finds target null and throws IllegalStateException.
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
import com.fenverex.headline.widget.MaxHeightNestedScrollView;

public class AiChatNewItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AiChatNewItemAdapter.ItemViewHolder target;

  @UiThread
  public AiChatNewItemAdapter$ItemViewHolder_ViewBinding(AiChatNewItemAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so a layout that loses any of these ids fails here at construction.
    target.toolView = Utils.findRequiredViewAsType(source, R.id.item_new_step_tool_ll, "field 'toolView'", LinearLayout.class);
    target.toolImgView = Utils.findRequiredViewAsType(source, R.id.item_new_step_tool_img, "field 'toolImgView'", ImageView.class);
    target.toolTextView = Utils.findRequiredViewAsType(source, R.id.item_new_step_tool_tv, "field 'toolTextView'", TextView.class);
    target.timeImgView = Utils.findRequiredViewAsType(source, R.id.item_new_step_time_img, "field 'timeImgView'", ImageView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.item_new_step_time_tv, "field 'timeTextView'", TextView.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.item_new_step_arrow_img, "field 'arrowView'", ImageView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_new_step_content_sv, "field 'contentView'", MaxHeightNestedScrollView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.item_new_step_content_tv, "field 'contentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiChatNewItemAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail fast instead of silently
    // nulling fields again.
    this.target = null;

    target.toolView = null;
    target.toolImgView = null;
    target.toolTextView = null;
    target.timeImgView = null;
    target.timeTextView = null;
    target.arrowView = null;
    target.contentView = null;
    target.contentTextView = null;
  }
}
