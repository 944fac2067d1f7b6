/*
 * Binds eleven views of the business detail screen (back and search icons, the top bar, title,
 * description and time texts, a WebView, and collect and share controls) into fields of
 * BusinessDetailActivity, and nulls them all on unbind.
 */
package com.fenverex.headline.ui.business;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class BusinessDetailActivity_ViewBinding implements Unbinder {
    private BusinessDetailActivity target;

    @UiThread
    public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
        // With no view given, lookups start from the activity window's decor view, so this must
        // run after the content view is set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.business_detail_back, "field 'back'", ImageView.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.business_detail_top, "field 'top'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.business_detail_title, "field 'title'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.business_detail_desc, "field 'desc'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.business_detail_time, "field 'time'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.business_detail_search, "field 'search'", ImageView.class);
        // share1 is an ImageView found under business_detail_share, while share2 is a LinearLayout
        // found under business_detail_share1; the field and id suffixes do not line up.
        target.share1 = Utils.findRequiredViewAsType(source, R.id.business_detail_share, "field 'share1'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.business_detail_web, "field 'webView'", WebView.class);
        target.collect = Utils.findRequiredViewAsType(source, R.id.business_detail_collect, "field 'collect'", LinearLayout.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.business_detail_collect_iv, "field 'ivCollect'", ImageView.class);
        target.share2 = Utils.findRequiredViewAsType(source, R.id.business_detail_share1, "field 'share2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessDetailActivity target = this.target;
        // Clearing target before the fields means a repeated unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.top = null;
        target.title = null;
        target.desc = null;
        target.time = null;
        target.search = null;
        target.share1 = null;
        target.webView = null;
        target.collect = null;
        target.ivCollect = null;
        target.share2 = null;
    }
}
