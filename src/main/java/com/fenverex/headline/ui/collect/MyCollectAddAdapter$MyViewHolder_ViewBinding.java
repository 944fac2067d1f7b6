/*
 * Wires the seven view fields of a MyCollectAddAdapter row holder to views in its row layout and
 * clears them on unbind. It follows the same pattern as the MyCollectAdapter row binding but has
 * no edit icon.
 */
package com.fenverex.headline.ui.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyCollectAddAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks this binding as used up.
     */
    private MyCollectAddAdapter.MyViewHolder target;

    @UiThread
    public MyCollectAddAdapter$MyViewHolder_ViewBinding(MyCollectAddAdapter.MyViewHolder target,
            View source) {
        this.target = target;

        // Each required lookup throws if the row lacks the id or holds another view class, so a
        // broken row layout fails at bind time.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvDirName = Utils.findRequiredViewAsType(source, R.id.tv_dir_name, "field 'tvDirName'", TextView.class);
        target.tvDirChildNum = Utils.findRequiredViewAsType(source, R.id.tv_dir_child_num, "field 'tvDirChildNum'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", LinearLayout.class);
        target.tvNoneData = Utils.findRequiredViewAsType(source, R.id.tv_none_data, "field 'tvNoneData'", TextView.class);
        target.llContentShow = Utils.findRequiredViewAsType(source, R.id.ll_content_show, "field 'llContentShow'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectAddAdapter.MyViewHolder target = this.target;
        // Calling unbind twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the references stops the holder from keeping its row views alive.
        target.ivSelect = null;
        target.tvDirName = null;
        target.tvDirChildNum = null;
        target.viewLine = null;
        target.rlRootView = null;
        target.tvNoneData = null;
        target.llContentShow = null;
    }
}
