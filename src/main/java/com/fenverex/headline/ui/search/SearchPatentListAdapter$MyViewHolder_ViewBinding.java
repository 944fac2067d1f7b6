/*
 * Connects one list-row holder to the views of its inflated row layout, and later lets go of them.
 * The constructor looks up each required child of the row view by its resource id and assigns it
 * to the matching holder field. unbind clears those same fields again and may run only once. The
 * adapter's holder constructor triggers this binding, and the filled fields are then read each
 * time a row is bound.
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

public class SearchPatentListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets this to null, which is how a second unbind call
     * is detected.
     */
    private SearchPatentListAdapter.MyViewHolder target;

    @UiThread
    public SearchPatentListAdapter$MyViewHolder_ViewBinding(SearchPatentListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view is not of the named
        // class, and the quoted field name goes into that error message, so a layout change that
        // drops or retypes any of these ids breaks row creation.
        target.llItem = Utils.findRequiredViewAsType(source, R.id.item_patent_data, "field 'llItem'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_patent_title, "field 'tvTitle'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.item_patent_number, "field 'tvNumber'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.item_patent_date, "field 'tvDate'", TextView.class);
        target.tvBig = Utils.findRequiredViewAsType(source, R.id.item_patent_big, "field 'tvBig'", TextView.class);
        target.tvPublic = Utils.findRequiredViewAsType(source, R.id.item_patent_public, "field 'tvPublic'", TextView.class);
        target.tvPubDate = Utils.findRequiredViewAsType(source, R.id.item_patent_pubdate, "field 'tvPubDate'", TextView.class);
        target.tvPower = Utils.findRequiredViewAsType(source, R.id.item_patent_power, "field 'tvPower'", TextView.class);
        target.tvPeople = Utils.findRequiredViewAsType(source, R.id.item_patent_people, "field 'tvPeople'", TextView.class);
        target.tvDevelop = Utils.findRequiredViewAsType(source, R.id.item_patent_develop, "field 'tvDevelop'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.item_patent_image, "field 'ivImage'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.item_patent_content, "field 'tvContent'", TextView.class);
        target.llCollect = Utils.findRequiredViewAsType(source, R.id.item_patent_collect, "field 'llCollect'", LinearLayout.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.item_patent_collect_image, "field 'ivCollect'", ImageView.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.item_patent_share, "field 'llShare'", LinearLayout.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.item_patent_share_image, "field 'ivShare'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPatentListAdapter.MyViewHolder target = this.target;
        // A second call to unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored holder first marks this binding as used, so the check above catches
        // any later call.
        this.target = null;

        target.llItem = null;
        target.tvTitle = null;
        target.tvNumber = null;
        target.tvDate = null;
        target.tvBig = null;
        target.tvPublic = null;
        target.tvPubDate = null;
        target.tvPower = null;
        target.tvPeople = null;
        target.tvDevelop = null;
        target.ivImage = null;
        target.tvContent = null;
        target.llCollect = null;
        target.ivCollect = null;
        target.llShare = null;
        target.ivShare = null;
    }
}
