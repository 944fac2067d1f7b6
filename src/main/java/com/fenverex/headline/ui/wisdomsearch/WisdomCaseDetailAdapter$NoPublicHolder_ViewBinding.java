/*
 * Fills the name text and layout fields of the non-public header holder from its row view and
 * nulls them on unbind. The holder's ButterKnife.bind call reaches this class through the holder's
 * class name with a _ViewBinding suffix.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class WisdomCaseDetailAdapter$NoPublicHolder_ViewBinding implements Unbinder {
  private WisdomCaseDetailAdapter.NoPublicHolder target;

  @UiThread
  public WisdomCaseDetailAdapter$NoPublicHolder_ViewBinding(
      WisdomCaseDetailAdapter.NoPublicHolder target, View source) {
    this.target = target;

    target.tvNoPublicName = Utils.findRequiredViewAsType(source, R.id.tv_no_public_name, "field 'tvNoPublicName'", TextView.class);
    target.llCaseNopublicLayout = Utils.findRequiredViewAsType(source, R.id.ll_case_nopublic_layout, "field 'llCaseNopublicLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomCaseDetailAdapter.NoPublicHolder target = this.target;
    // Guards against a repeated unbind: target is nulled on the first call, so a second one
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoPublicName = null;
    target.llCaseNopublicLayout = null;
  }
}
