/*
 * Connects each annotated field of the feedback activity to its view in the layout, and clears
 * them all again on unbind. One constructor takes only the activity and resolves views from its
 * window's decor view; the other does the lookups against any root it is given. unbind nulls the
 * stored target before clearing the fields, so a binding can be cleared only once.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyFeedbackActivity_ViewBinding implements Unbinder {
    /**
     * This field is non-null from construction until unbind, and it also serves as the guard
     * against a second unbind.
     */
    private MyFeedbackActivity target;

    @UiThread
    public MyFeedbackActivity_ViewBinding(MyFeedbackActivity target) {
        // Looking up views under the decor view finds the form only after setContentView has run,
        // which is why the activity binds after setting its layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFeedbackActivity_ViewBinding(MyFeedbackActivity target, View source) {
        this.target = target;

        // A missing id makes ButterKnife throw an IllegalStateException that names the quoted
        // field. statusBarView and viewLine stay plain View; every other lookup is also checked
        // against its declared class.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.etFeedBackStr = Utils.findRequiredViewAsType(source, R.id.et_feed_back_str, "field 'etFeedBackStr'", EditText.class);
        target.tvStatisticsTotal = Utils.findRequiredViewAsType(source, R.id.tv_statistics_total, "field 'tvStatisticsTotal'", TextView.class);
        target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.rlFeedBack = Utils.findRequiredViewAsType(source, R.id.rl_feed_back, "field 'rlFeedBack'", RelativeLayout.class);
        target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        target.tvServiceTel = Utils.findRequiredViewAsType(source, R.id.tv_service_tel, "field 'tvServiceTel'", TextView.class);
        target.tvServiceEmail = Utils.findRequiredViewAsType(source, R.id.tv_service_email, "field 'tvServiceEmail'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    }

    /**
     * CallSuper means any subclass that overrides this method must still run this clearing.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyFeedbackActivity target = this.target;
        // A second call fails at once instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its views; after this, any code
        // in the activity that touches these fields gets null.
        target.statusBarView = null;
        target.backBtn = null;
        target.llBackLayout = null;
        target.titleNameText = null;
        target.titleNameBottomText = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleLayout = null;
        target.etFeedBackStr = null;
        target.tvStatisticsTotal = null;
        target.etContact = null;
        target.btnSubmit = null;
        target.rlFeedBack = null;
        target.llContact = null;
        target.tvServiceTel = null;
        target.tvServiceEmail = null;
        target.viewLine = null;
        target.tvRefresh = null;
        target.llNetworkError = null;
        target.rlContent = null;
    }
}
