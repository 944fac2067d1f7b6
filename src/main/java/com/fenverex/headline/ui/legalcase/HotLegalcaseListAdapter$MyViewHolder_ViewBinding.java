/*
 * Fills a view holder's widget fields with views looked up by ID in an inflated row, and clears
 * them again on release. The constructor resolves six IDs against the source view and casts each
 * to its field's widget type. unbind nulls the same fields and drops the holder reference, so a
 * binding can be released only once.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class HotLegalcaseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private HotLegalcaseListAdapter.MyViewHolder target;

  @UiThread
  public HotLegalcaseListAdapter$MyViewHolder_ViewBinding(HotLegalcaseListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the ID is absent from source or the view is not of the given class; the quoted
    // field name goes into that error message.
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsAuthor = Utils.findRequiredViewAsType(source, R.id.tv_news_author, "field 'tvNewsAuthor'", TextView.class);
    target.tvNewsComment = Utils.findRequiredViewAsType(source, R.id.tv_news_comment, "field 'tvNewsComment'", TextView.class);
    target.tvNewsDate = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tvNewsDate'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseListAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every widget field stops the holder from keeping views of this row alive.
    target.ivNewsImage = null;
    target.tvNewsTitle = null;
    target.tvNewsAuthor = null;
    target.tvNewsComment = null;
    target.tvNewsDate = null;
    target.llRootView = null;
  }
}
