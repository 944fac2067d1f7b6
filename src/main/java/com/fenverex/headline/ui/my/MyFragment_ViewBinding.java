/*
 * Assigns the views of the fragment's layout to its fields, and clears them again on unbind.
 * Unlike the activity bindings, the only constructor takes an explicit root view, because a
 * fragment has no window of its own and must pass in the view it inflated. The lookups run in
 * order and throw on the first missing id, so every id listed here must exist in that root view.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null marks a released binding.
     */
    private MyFragment target;

    /**
     * Called with the root view the fragment inflated. Calling it before that view exists, or with
     * a different root, leaves ids unfound and the bind fails.
     */
    @UiThread
    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;

        // Field names and ids differ here; for example, statusBarView comes from mine_status_bar.
        // The error message for a missing id reports the quoted field name, not the id.
        target.statusBarView = Utils.findRequiredView(source, R.id.mine_status_bar, "field 'statusBarView'");
        // Typed lookups also check the found view's class, so this id must point at a
        // CircleImageView from the hdodenhof library; a plain ImageView would fail.
        target.photoView = Utils.findRequiredViewAsType(source, R.id.my_info_photo, "field 'photoView'", CircleImageView.class);
        target.typeView = Utils.findRequiredViewAsType(source, R.id.my_info_type, "field 'typeView'", TextView.class);
        target.infoView = Utils.findRequiredViewAsType(source, R.id.my_info_layout, "field 'infoView'", LinearLayout.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.my_info_name, "field 'nameView'", TextView.class);
        target.vipView = Utils.findRequiredViewAsType(source, R.id.my_info_vip, "field 'vipView'", ImageView.class);
        target.changeTypeView = Utils.findRequiredViewAsType(source, R.id.my_info_change_type, "field 'changeTypeView'", ImageView.class);
        target.editView = Utils.findRequiredViewAsType(source, R.id.my_info_edit, "field 'editView'", LinearLayout.class);
        target.editTextView = Utils.findRequiredViewAsType(source, R.id.my_info_edit_text, "field 'editTextView'", TextView.class);
        target.companyView = Utils.findRequiredViewAsType(source, R.id.my_info_company, "field 'companyView'", TextView.class);
        target.vipBugView = Utils.findRequiredViewAsType(source, R.id.mine_vip_view, "field 'vipBugView'", RelativeLayout.class);
        target.typeYesImgView = Utils.findRequiredViewAsType(source, R.id.mine_vip_type_img, "field 'typeYesImgView'", ImageView.class);
        target.timeView = Utils.findRequiredViewAsType(source, R.id.mine_vip_time, "field 'timeView'", TextView.class);
        target.typeImgView = Utils.findRequiredViewAsType(source, R.id.mine_vip_type, "field 'typeImgView'", ImageView.class);
        target.descOneView = Utils.findRequiredViewAsType(source, R.id.mine_vip_desc_one, "field 'descOneView'", LinearLayout.class);
        target.descTwoView = Utils.findRequiredViewAsType(source, R.id.mine_vip_desc_two, "field 'descTwoView'", LinearLayout.class);
        target.timeOneView = Utils.findRequiredViewAsType(source, R.id.mine_vip_time_one, "field 'timeOneView'", LinearLayout.class);
        target.timeOneTextView = Utils.findRequiredViewAsType(source, R.id.mine_vip_time_one_text, "field 'timeOneTextView'", TextView.class);
        // timeOneLineView, and later timeTwoLineView, are taken as plain View, so any view class
        // at these ids is accepted.
        target.timeOneLineView = Utils.findRequiredView(source, R.id.mine_vip_time_one_line, "field 'timeOneLineView'");
        target.timeTwoView = Utils.findRequiredViewAsType(source, R.id.mine_vip_time_two, "field 'timeTwoView'", LinearLayout.class);
        target.timeTwoTextView = Utils.findRequiredViewAsType(source, R.id.mine_vip_time_two_text, "field 'timeTwoTextView'", TextView.class);
        // The three name views are bound in reverse order: three, then two, then one. The order
        // matters only in that the first missing id stops every lookup after it.
        target.timeThreeNameView = Utils.findRequiredViewAsType(source, R.id.mine_vip_time_three_name, "field 'timeThreeNameView'", TextView.class);
        target.timeTwoNameView = Utils.findRequiredViewAsType(source, R.id.mine_vip_time_two_name, "field 'timeTwoNameView'", TextView.class);
        target.timeOneNameView = Utils.findRequiredViewAsType(source, R.id.mine_vip_time_one_name, "field 'timeOneNameView'", TextView.class);
        target.timeTwoLineView = Utils.findRequiredView(source, R.id.mine_vip_time_two_line, "field 'timeTwoLineView'");
        target.timeThreeView = Utils.findRequiredViewAsType(source, R.id.mine_vip_time_three, "field 'timeThreeView'", LinearLayout.class);
        target.timeThreeTextView = Utils.findRequiredViewAsType(source, R.id.mine_vip_time_three_text, "field 'timeThreeTextView'", TextView.class);
        target.collectView = Utils.findRequiredViewAsType(source, R.id.my_info_collect, "field 'collectView'", LinearLayout.class);
        target.historyView = Utils.findRequiredViewAsType(source, R.id.my_info_history, "field 'historyView'", LinearLayout.class);
        target.caseView = Utils.findRequiredViewAsType(source, R.id.my_info_case, "field 'caseView'", LinearLayout.class);
        target.orderView = Utils.findRequiredViewAsType(source, R.id.my_info_order, "field 'orderView'", LinearLayout.class);
        target.scoreView = Utils.findRequiredViewAsType(source, R.id.my_info_score, "field 'scoreView'", TextView.class);
        target.changeView = Utils.findRequiredViewAsType(source, R.id.my_info_change, "field 'changeView'", LinearLayout.class);
        target.friendView = Utils.findRequiredViewAsType(source, R.id.my_info_friend, "field 'friendView'", TextView.class);
        // The view at this id must be of the NoSRecycleView class from the project's widget
        // package.
        target.tabListView = Utils.findRequiredViewAsType(source, R.id.my_info_tab_list, "field 'tabListView'", NoSRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Detaching target first makes any repeat call hit the guard above as soon as the first
        // unbind has started.
        this.target = null;

        // Sets all thirty-five bound fields to null, one for each assignment in the constructor,
        // so the fragment keeps no references to views from its released layout.
        target.statusBarView = null;
        target.photoView = null;
        target.typeView = null;
        target.infoView = null;
        target.nameView = null;
        target.vipView = null;
        target.changeTypeView = null;
        target.editView = null;
        target.editTextView = null;
        target.companyView = null;
        target.vipBugView = null;
        target.typeYesImgView = null;
        target.timeView = null;
        target.typeImgView = null;
        target.descOneView = null;
        target.descTwoView = null;
        target.timeOneView = null;
        target.timeOneTextView = null;
        target.timeOneLineView = null;
        target.timeTwoView = null;
        target.timeTwoTextView = null;
        target.timeThreeNameView = null;
        target.timeTwoNameView = null;
        target.timeOneNameView = null;
        target.timeTwoLineView = null;
        target.timeThreeView = null;
        target.timeThreeTextView = null;
        target.collectView = null;
        target.historyView = null;
        target.caseView = null;
        target.orderView = null;
        target.scoreView = null;
        target.changeView = null;
        target.friendView = null;
        target.tabListView = null;
    }
}
