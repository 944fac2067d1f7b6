/*
 * Binds the seven views of a text row to the holder: title, body, case list container, close icon,
 * case list, more link and ai icon. The constructor resolves every id against the row view at
 * once, so that layout must contain all seven ids with the matching view classes. Unbind clears
 * the fields in the same order and rejects a second call.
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

public class LawDetailAdapter$TextTwoViewHolder_ViewBinding implements Unbinder {
  private LawDetailAdapter.TextTwoViewHolder target;

  @UiThread
  public LawDetailAdapter$TextTwoViewHolder_ViewBinding(LawDetailAdapter.TextTwoViewHolder target,
      View source) {
    this.target = target;

    target.textOneView = Utils.findRequiredViewAsType(source, R.id.law_detail_text_one, "field 'textOneView'", TextView.class);
    target.textTwoView = Utils.findRequiredViewAsType(source, R.id.law_detail_text_two, "field 'textTwoView'", TextView.class);
    // contentView is the LinearLayout the adapter shows or hides as a whole; listView is the
    // NoSRecycleView that receives the case adapter.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.law_detail_text_list_view, "field 'contentView'", LinearLayout.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.law_detail_text_close, "field 'closeView'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.law_detail_text_list, "field 'listView'", NoSRecycleView.class);
    target.moreView = Utils.findRequiredViewAsType(source, R.id.law_detail_text_more, "field 'moreView'", TextView.class);
    target.aiView = Utils.findRequiredViewAsType(source, R.id.law_detail_text_ai, "field 'aiView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawDetailAdapter.TextTwoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw.
    this.target = null;

    target.textOneView = null;
    target.textTwoView = null;
    target.contentView = null;
    target.closeView = null;
    target.listView = null;
    target.moreView = null;
    target.aiView = null;
  }
}
