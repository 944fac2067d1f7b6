/*
 * Binds the fourteen views of one brand search result row to the matching fields of a
 * SearchBrandListAdapter.MyViewHolder, and clears them again on unbind. ButterKnife.bind in the
 * holder's constructor finds this class by its name, builds it, and so fills every field before
 * the adapter first binds data. The constructor looks up each view by id under the row's root
 * view. unbind nulls the fields so the holder stops referencing the row's views.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchBrandListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private SearchBrandListAdapter.MyViewHolder target;

  /**
   * Each lookup must find a view of the stated type or throw, and the quoted field name is used in
   * the error text. A layout without one of these ids therefore fails here, when the holder is
   * created, not later in onBindViewHolder.
   */
  @UiThread
  public SearchBrandListAdapter$MyViewHolder_ViewBinding(SearchBrandListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.item_brand_data, "field 'llItem'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_brand_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.item_brand_number, "field 'tvNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.item_brand_date, "field 'tvDate'", TextView.class);
    target.tvGlobal = Utils.findRequiredViewAsType(source, R.id.item_brand_global, "field 'tvGlobal'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.item_brand_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.item_brand_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_brand_name, "field 'tvName'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.item_brand_image, "field 'ivImage'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.item_brand_content, "field 'tvContent'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.item_brand_collect, "field 'llCollect'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.item_brand_collect_image, "field 'ivCollect'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.item_brand_share, "field 'llShare'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.item_brand_share_image, "field 'ivShare'", ImageView.class);
  }

  /**
   * May run only once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchBrandListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so a repeated call hits the check above
    // and not the nulled views.
    this.target = null;

    target.llItem = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvDate = null;
    target.tvGlobal = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvName = null;
    target.ivImage = null;
    target.tvContent = null;
    target.llCollect = null;
    target.ivCollect = null;
    target.llShare = null;
    target.ivShare = null;
  }
}
