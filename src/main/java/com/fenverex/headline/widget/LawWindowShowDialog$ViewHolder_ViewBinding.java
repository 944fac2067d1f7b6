/*
 * Connects each view field of the law dialog's holder to the matching view in an inflated layout,
 * then lets those references be released. ButterKnife.bind on the holder finds this class by name
 * (the holder's binary name plus _ViewBinding) and runs the constructor, which fills all thirteen
 * fields in one pass. unbind clears the same fields and may succeed only once.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawWindowShowDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, and that null is how a second unbind call is
     * detected.
     */
    private LawWindowShowDialog.ViewHolder target;

    @UiThread
    public LawWindowShowDialog$ViewHolder_ViewBinding(LawWindowShowDialog.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails during bind, with the quoted field name in its error message, if the
        // id is missing from the layout or the view is not of the given class. A layout change
        // therefore surfaces as soon as the dialog is built, not at first use.
        target.ivGotoDetail = Utils.findRequiredViewAsType(source, R.id.iv_goto_detail, "field 'ivGotoDetail'", ImageView.class);
        target.tvLawTitle = Utils.findRequiredViewAsType(source, R.id.tv_law_title, "field 'tvLawTitle'", TextView.class);
        target.tvLawDate = Utils.findRequiredViewAsType(source, R.id.tv_law_date, "field 'tvLawDate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
        target.tvIssuer = Utils.findRequiredViewAsType(source, R.id.tv_issuer, "field 'tvIssuer'", TextView.class);
        target.tvIssuerDate = Utils.findRequiredViewAsType(source, R.id.tv_issuer_date, "field 'tvIssuerDate'", TextView.class);
        target.tvPrescription = Utils.findRequiredViewAsType(source, R.id.tv_prescription, "field 'tvPrescription'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.llNoTiaoShow = Utils.findRequiredViewAsType(source, R.id.ll_no_tiao_show, "field 'llNoTiaoShow'", LinearLayout.class);
        // The rounded container is cast to MyRoundLayout, so the layout must use that class at
        // this id.
        target.llRootRoundView = Utils.findRequiredViewAsType(source, R.id.ll_root_round_view, "field 'llRootRoundView'", MyRoundLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        target.llHeadShow = Utils.findRequiredViewAsType(source, R.id.ll_head_show, "field 'llHeadShow'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LawWindowShowDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marks this binding as used up. The holder's fields are then nulled so it no longer keeps
        // the views reachable.
        this.target = null;

        target.ivGotoDetail = null;
        target.tvLawTitle = null;
        target.tvLawDate = null;
        target.tvContent = null;
        target.nestedScroll = null;
        target.tvIssuer = null;
        target.tvIssuerDate = null;
        target.tvPrescription = null;
        target.tvLevel = null;
        target.llNoTiaoShow = null;
        target.llRootRoundView = null;
        target.llRootView = null;
        target.llHeadShow = null;
    }
}
