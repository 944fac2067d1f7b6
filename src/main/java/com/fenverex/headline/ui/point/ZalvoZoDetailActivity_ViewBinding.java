/*
 * Connects ZalvoZoDetailActivity's seven bound view fields to views looked up by id, and sets them
 * back to null in unbind. The one-argument constructor uses the window's decor view as the lookup
 * root, and both constructors are marked to run on the UI thread.
 */
package com.fenverex.headline.ui.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ZalvoZoDetailActivity_ViewBinding implements Unbinder {
    private ZalvoZoDetailActivity target;

    @UiThread
    public ZalvoZoDetailActivity_ViewBinding(ZalvoZoDetailActivity target) {
        // Searches the whole window, so the content view must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZalvoZoDetailActivity_ViewBinding(ZalvoZoDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name is used in that error message.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.ivSenderUserHead = Utils.findRequiredViewAsType(source, R.id.iv_sender_user_head, "field 'ivSenderUserHead'", CircleImageView.class);
        target.tvSenderUserName = Utils.findRequiredViewAsType(source, R.id.tv_sender_user_name, "field 'tvSenderUserName'", TextView.class);
        target.tvSenderDate = Utils.findRequiredViewAsType(source, R.id.tv_sender_date, "field 'tvSenderDate'", TextView.class);
        target.tvBtnFollow = Utils.findRequiredViewAsType(source, R.id.tv_btn_follow, "field 'tvBtnFollow'", TextView.class);
        target.tvBtnFollowCancel = Utils.findRequiredViewAsType(source, R.id.tv_btn_follow_cancel, "field 'tvBtnFollowCancel'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZalvoZoDetailActivity target = this.target;
        // A second unbind fails here, because the first one clears target before setting the
        // fields to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.ivSenderUserHead = null;
        target.tvSenderUserName = null;
        target.tvSenderDate = null;
        target.tvBtnFollow = null;
        target.tvBtnFollowCancel = null;
        target.recyclerview = null;
    }
}
