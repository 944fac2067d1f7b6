/*
 * Binds the eight views of LawyerCityDialog.ViewHolder from an inflated layout and releases them
 * again. The constructor looks up each view by id under source and casts it to the field's type,
 * and unbind clears the same fields. The binder keeps its target only until unbind, so a second
 * unbind call fails.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.fenverex.headline.R;

public class LawyerCityDialog$ViewHolder_ViewBinding implements Unbinder {
    private LawyerCityDialog.ViewHolder target;

    @UiThread
    public LawyerCityDialog$ViewHolder_ViewBinding(LawyerCityDialog.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field if the id is missing under source or
        // the view has another type, so the layout must contain all eight ids.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_root, "field 'rootView'", RelativeLayout.class);
        target.conditionView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_condition, "field 'conditionView'", LinearLayout.class);
        target.cancelView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_cancel, "field 'cancelView'", TextView.class);
        target.sureView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_sure, "field 'sureView'", TextView.class);
        target.valueView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_value, "field 'valueView'", TextView.class);
        target.cityLayout = Utils.findRequiredViewAsType(source, R.id.lawyer_info_view_city, "field 'cityLayout'", LinearLayout.class);
        target.provinceListView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_list_province, "field 'provinceListView'", WheelView.class);
        target.cityListView = Utils.findRequiredViewAsType(source, R.id.lawyer_info_list_city, "field 'cityListView'", WheelView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LawyerCityDialog.ViewHolder target = this.target;
        // Clearing target before the fields makes unbind one-shot: a second call finds null and
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.conditionView = null;
        target.cancelView = null;
        target.sureView = null;
        target.valueView = null;
        target.cityLayout = null;
        target.provinceListView = null;
        target.cityListView = null;
    }
}
