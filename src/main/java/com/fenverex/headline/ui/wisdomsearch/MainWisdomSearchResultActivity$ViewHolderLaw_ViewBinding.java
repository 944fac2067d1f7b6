/*
 * Connects the law filter layout to the fields of MainWisdomSearchResultActivity.ViewHolderLaw.
 * These are release and implementation date ranges, issuer and level add rows, five lists, and the
 * reset, submit, area and sort controls. The constructor makes one required lookup per field in
 * source. unbind drops the same fifteen references and marks the binding as used. The two methods
 * pair one to one, so a field added to one must also be added to the other.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

public class MainWisdomSearchResultActivity$ViewHolderLaw_ViewBinding implements Unbinder {
  private MainWisdomSearchResultActivity.ViewHolderLaw target;

  @UiThread
  public MainWisdomSearchResultActivity$ViewHolderLaw_ViewBinding(MainWisdomSearchResultActivity.ViewHolderLaw target,
      View source) {
    this.target = target;

    // The four date fields are looked up as TextView, while the Case holder asks for EditText
    // under the same release date ids. Since EditText extends TextView, either layout class passes
    // this cast.
    target.etReleaseStartDate = Utils.findRequiredViewAsType(source, R.id.et_release_start_date, "field 'etReleaseStartDate'", TextView.class);
    target.etReleaseEndDate = Utils.findRequiredViewAsType(source, R.id.et_release_end_date, "field 'etReleaseEndDate'", TextView.class);
    target.etImplementationStartDate = Utils.findRequiredViewAsType(source, R.id.et_implementation_start_date, "field 'etImplementationStartDate'", TextView.class);
    target.etImplementationEndDate = Utils.findRequiredViewAsType(source, R.id.et_implementation_end_date, "field 'etImplementationEndDate'", TextView.class);
    target.llIssuerAdd = Utils.findRequiredViewAsType(source, R.id.ll_issuer_add, "field 'llIssuerAdd'", LinearLayout.class);
    target.llLevelAdd = Utils.findRequiredViewAsType(source, R.id.ll_level_add, "field 'llLevelAdd'", LinearLayout.class);
    target.rcvIssuer = Utils.findRequiredViewAsType(source, R.id.rcvIssuer, "field 'rcvIssuer'", RecyclerView.class);
    // rcvArea, rcvPrescription and rcvSort must be NoSRecycleView in the layout. rcvIssuer and
    // rcvLevel only need to be RecyclerView.
    target.rcvArea = Utils.findRequiredViewAsType(source, R.id.rcvArea, "field 'rcvArea'", NoSRecycleView.class);
    target.rcvLevel = Utils.findRequiredViewAsType(source, R.id.rcvLevel, "field 'rcvLevel'", RecyclerView.class);
    target.rcvPrescription = Utils.findRequiredViewAsType(source, R.id.rcvPrescription, "field 'rcvPrescription'", NoSRecycleView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvEditArea = Utils.findRequiredViewAsType(source, R.id.tv_edit_area, "field 'tvEditArea'", TextView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    target.rcvSort = Utils.findRequiredViewAsType(source, R.id.rcvSort, "field 'rcvSort'", NoSRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWisdomSearchResultActivity.ViewHolderLaw target = this.target;
    // Fails at once on a repeated unbind instead of nulling fields on a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReleaseStartDate = null;
    target.etReleaseEndDate = null;
    target.etImplementationStartDate = null;
    target.etImplementationEndDate = null;
    target.llIssuerAdd = null;
    target.llLevelAdd = null;
    target.rcvIssuer = null;
    target.rcvArea = null;
    target.rcvLevel = null;
    target.rcvPrescription = null;
    target.tvReset = null;
    target.tvSubmit = null;
    target.tvEditArea = null;
    target.llSort = null;
    target.rcvSort = null;
  }
}
