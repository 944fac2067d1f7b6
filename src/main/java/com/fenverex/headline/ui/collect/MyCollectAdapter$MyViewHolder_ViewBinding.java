/*
 * Wires each view field of a MyCollectAdapter row holder to the matching view in its row layout,
 * and clears those fields again on unbind. The constructor looks up all eight ids through Utils,
 * and unbind nulls the same eight fields; an instance can be unbound only once.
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

public class MyCollectAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks this binding as cleared.
     */
    private MyCollectAdapter.MyViewHolder target;

    @UiThread
    public MyCollectAdapter$MyViewHolder_ViewBinding(MyCollectAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if the row lacks the id or the view is of another class, this
        // throws at bind time, so the row layout must keep all eight ids with these types.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.tvDirName = Utils.findRequiredViewAsType(source, R.id.tv_dir_name, "field 'tvDirName'", TextView.class);
        target.tvDirChildNum = Utils.findRequiredViewAsType(source, R.id.tv_dir_child_num, "field 'tvDirChildNum'", TextView.class);
        // viewLine is looked up as a plain View, so any view class works for that id.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", LinearLayout.class);
        target.tvNoneData = Utils.findRequiredViewAsType(source, R.id.tv_none_data, "field 'tvNoneData'", TextView.class);
        target.llContentShow = Utils.findRequiredViewAsType(source, R.id.ll_content_show, "field 'llContentShow'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectAdapter.MyViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields lets the check above catch any repeat call.
        this.target = null;

        // Dropping the view references stops the holder from keeping its row views alive.
        target.ivSelect = null;
        target.ivEdit = null;
        target.tvDirName = null;
        target.tvDirChildNum = null;
        target.viewLine = null;
        target.rlRootView = null;
        target.tvNoneData = null;
        target.llContentShow = null;
    }
}
