/*
 * Connects the ten bound view fields of one ZalvoZoDetailAdapter.MyViewHolder to views found by id
 * inside that row's view, and sets them back to null in unbind. Only the constructor with an
 * explicit source exists; MyViewHolder passes its own item view as that source, so lookups never
 * reach outside the row.
 */
package com.fenverex.headline.ui.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class ZalvoZoDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ZalvoZoDetailAdapter.MyViewHolder target;

    @UiThread
    public ZalvoZoDetailAdapter$MyViewHolder_ViewBinding(ZalvoZoDetailAdapter.MyViewHolder target, View source) {
        // The target is kept so that unbind can later clear the same holder's fields.
        this.target = target;

        // Lookups are limited to source, the inflated item view. A missing id or a view of another
        // type throws, and the quoted field name appears in that error message.
        target.tvNewsTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_news_title_head, "field 'tvNewsTitleHead'", TextView.class);
        target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
        target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
        target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
        target.tvNewsComment = Utils.findRequiredViewAsType(source, R.id.tv_news_comment, "field 'tvNewsComment'", TextView.class);
        target.tvNewsLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_like_number, "field 'tvNewsLikeNumber'", TextView.class);
        target.tvNewsAgreeNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_agree_number, "field 'tvNewsAgreeNumber'", TextView.class);
        target.tvNewsShareNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_share_number, "field 'tvNewsShareNumber'", TextView.class);
        target.ivNewsClose = Utils.findRequiredViewAsType(source, R.id.iv_news_close, "field 'ivNewsClose'", ImageView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZalvoZoDetailAdapter.MyViewHolder target = this.target;
        // Calling unbind twice throws, because the first call clears target before the fields are
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNewsTitleHead = null;
        target.ivNewsImage = null;
        target.tvNewsTitle = null;
        target.llTitleLayout = null;
        target.tvNewsComment = null;
        target.tvNewsLikeNumber = null;
        target.tvNewsAgreeNumber = null;
        target.tvNewsShareNumber = null;
        target.ivNewsClose = null;
        target.llRootView = null;
    }
}
