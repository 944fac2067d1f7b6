/*
 * Binds the nine title bar fields of the confirmation activity to their views and clears them on
 * unbind. It follows the same pattern as the feedback form's binding, but has no form fields.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyFeedbackSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already released.
     */
    private MyFeedbackSuccessActivity target;

    @UiThread
    public MyFeedbackSuccessActivity_ViewBinding(MyFeedbackSuccessActivity target) {
        // Uses the activity's decor view as the lookup root, so it finds the views only once the
        // layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFeedbackSuccessActivity_ViewBinding(MyFeedbackSuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the layout, naming the quoted field. Only
        // statusBarView is kept as a plain View.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFeedbackSuccessActivity target = this.target;
        // Guards against releasing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Because target is detached before these fields are nulled, the activity can no longer
        // reach its views through them afterwards.
        target.statusBarView = null;
        target.backBtn = null;
        target.llBackLayout = null;
        target.titleNameText = null;
        target.titleNameBottomText = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleLayout = null;
    }
}
