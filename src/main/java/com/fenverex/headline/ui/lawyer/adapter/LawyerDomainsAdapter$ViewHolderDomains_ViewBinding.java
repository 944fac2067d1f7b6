/*
 * Binds the two views of a domain row holder by resource id and clears them again. Each required
 * view is found under the source view and cast to its field's type, failing at bind time if the id
 * is absent or the type differs. unbind nulls both fields and forgets the target.
 */
package com.fenverex.headline.ui.lawyer.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawyerDomainsAdapter$ViewHolderDomains_ViewBinding implements Unbinder {

    private LawyerDomainsAdapter.ViewHolderDomains target;

    @UiThread
    public LawyerDomainsAdapter$ViewHolderDomains_ViewBinding(
            LawyerDomainsAdapter.ViewHolderDomains target, View source) {
        this.target = target;

        target.itemView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_domains, "field 'itemView'", LinearLayout.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.item_lawyer_domains_name, "field 'nameView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LawyerDomainsAdapter.ViewHolderDomains target = this.target;
        // Because the target is cleared before the fields, a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemView = null;
        target.nameView = null;
    }
}
