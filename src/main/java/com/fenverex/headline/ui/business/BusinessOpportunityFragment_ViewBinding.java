/*
 * Finds the fragment's eight views by id in the given source view (filter bars, their texts and
 * arrow, the lead list and the empty view) and writes them into its fields; unbind nulls them
 * once.
 */
package com.fenverex.headline.ui.business;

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

public class BusinessOpportunityFragment_ViewBinding implements Unbinder {
    private BusinessOpportunityFragment target;

    @UiThread
    public BusinessOpportunityFragment_ViewBinding(BusinessOpportunityFragment target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, R.id.business_top, "field 'layout'", LinearLayout.class);
        target.businessCity = Utils.findRequiredViewAsType(source, R.id.business_city, "field 'businessCity'", LinearLayout.class);
        target.businessCityText = Utils.findRequiredViewAsType(source, R.id.business_city_text, "field 'businessCityText'", TextView.class);
        // The id is spelled business_city_iamge and must match the layout resource exactly.
        target.businessCityImage = Utils.findRequiredViewAsType(source, R.id.business_city_iamge, "field 'businessCityImage'", ImageView.class);
        target.businessType = Utils.findRequiredViewAsType(source, R.id.business_type, "field 'businessType'", LinearLayout.class);
        target.businessTypeText = Utils.findRequiredViewAsType(source, R.id.business_type_text, "field 'businessTypeText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.business_list, "field 'recyclerView'", XRecyclerView.class);
        target.noneView = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'noneView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessOpportunityFragment target = this.target;
        // A second unbind throws IllegalStateException because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.businessCity = null;
        target.businessCityText = null;
        target.businessCityImage = null;
        target.businessType = null;
        target.businessTypeText = null;
        target.recyclerView = null;
        target.noneView = null;
    }
}
