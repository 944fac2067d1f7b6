/*
 * Wires each field of CompanyInfoDialog.ViewHolder to its view inside a given layout, and later
 * clears those fields again. The constructor looks each view up once by resource id. The required
 * lookups fail, rather than leave a field null, when a view is missing or has the wrong type, and
 * the quoted string names the field in that error. unbind drops the holder reference first, so
 * each binding can be unbound only once.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompanyInfoDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private CompanyInfoDialog.ViewHolder target;

    @UiThread
    public CompanyInfoDialog$ViewHolder_ViewBinding(CompanyInfoDialog.ViewHolder target, View source) {
        this.target = target;

        target.dialogView = Utils.findRequiredViewAsType(source, 2131297085, "field 'dialogView'", LinearLayout.class);
        // emptyView and keyView are declared only as View, so they use the untyped lookup with no
        // class check.
        target.emptyView = Utils.findRequiredView(source, 2131297070, "field 'emptyView'");
        target.contentView = Utils.findRequiredViewAsType(source, 2131297068, "field 'contentView'", RelativeLayout.class);
        target.nameView = Utils.findRequiredViewAsType(source, 2131297076, "field 'nameView'", EditText.class);
        target.companyView = Utils.findRequiredViewAsType(source, 2131297067, "field 'companyView'", EditText.class);
        target.phoneView = Utils.findRequiredViewAsType(source, 2131297083, "field 'phoneView'", EditText.class);
        target.phoneErrorView = Utils.findRequiredViewAsType(source, 2131297084, "field 'phoneErrorView'", TextView.class);
        target.codeView1 = Utils.findRequiredViewAsType(source, 2131297065, "field 'codeView1'", LinearLayout.class);
        target.codeView2 = Utils.findRequiredViewAsType(source, 2131297066, "field 'codeView2'", LinearLayout.class);
        target.codeView = Utils.findRequiredViewAsType(source, 2131297063, "field 'codeView'", EditText.class);
        target.codeTextView = Utils.findRequiredViewAsType(source, 2131297064, "field 'codeTextView'", TextView.class);
        target.peopleView = Utils.findRequiredViewAsType(source, 2131297082, "field 'peopleView'", TextView.class);
        target.emailView = Utils.findRequiredViewAsType(source, 2131297069, "field 'emailView'", EditText.class);
        target.agreeView = Utils.findRequiredViewAsType(source, 2131297062, "field 'agreeView'", TextView.class);
        target.useView = Utils.findRequiredViewAsType(source, 2131297092, "field 'useView'", TextView.class);
        target.laterView = Utils.findRequiredViewAsType(source, 2131297075, "field 'laterView'", ImageView.class);
        target.keyView = Utils.findRequiredView(source, 2131297074, "field 'keyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyInfoDialog.ViewHolder target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the holder's references to the views while the holder object
        // itself may live on.
        target.dialogView = null;
        target.emptyView = null;
        target.contentView = null;
        target.nameView = null;
        target.companyView = null;
        target.phoneView = null;
        target.phoneErrorView = null;
        target.codeView1 = null;
        target.codeView2 = null;
        target.codeView = null;
        target.codeTextView = null;
        target.peopleView = null;
        target.emailView = null;
        target.agreeView = null;
        target.useView = null;
        target.laterView = null;
        target.keyView = null;
    }
}
