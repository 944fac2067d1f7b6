/*
 * Connects each view field of the relevant-list row holder to the matching child of an inflated
 * row, and later drops those references. The constructor fills all nine fields before the holder
 * is used. unbind may run only once after that, and it nulls both its own target reference and
 * every field it filled.
 */
package com.fenverex.headline.ui.majorcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MajorcaseNewsRelevantListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private MajorcaseNewsRelevantListAdapter.MyViewHolder target;

  @UiThread
  public MajorcaseNewsRelevantListAdapter$MyViewHolder_ViewBinding(
      MajorcaseNewsRelevantListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and to be of the given class. Otherwise it
    // throws, using the quoted field description, so a layout missing any of these ids fails when
    // the holder is built rather than at bind time.
    target.tvLawTitle = Utils.findRequiredViewAsType(source, R.id.tv_law_title, "field 'tvLawTitle'", TextView.class);
    target.tvLawPastDate = Utils.findRequiredViewAsType(source, R.id.tv_law_past_date, "field 'tvLawPastDate'", TextView.class);
    target.tvLawImplementationDate = Utils.findRequiredViewAsType(source, R.id.tv_law_implementation_date, "field 'tvLawImplementationDate'", TextView.class);
    target.tvLawNumber = Utils.findRequiredViewAsType(source, R.id.tv_law_number, "field 'tvLawNumber'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvLawType = Utils.findRequiredViewAsType(source, R.id.tv_law_type, "field 'tvLawType'", TextView.class);
    target.tvSearchLaw = Utils.findRequiredViewAsType(source, R.id.tv_search_law, "field 'tvSearchLaw'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivNewsClose = Utils.findRequiredViewAsType(source, R.id.iv_news_close, "field 'ivNewsClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorcaseNewsRelevantListAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLawTitle = null;
    target.tvLawPastDate = null;
    target.tvLawImplementationDate = null;
    target.tvLawNumber = null;
    target.llRootView = null;
    target.tvLawType = null;
    target.tvSearchLaw = null;
    target.llContent = null;
    target.ivNewsClose = null;
  }
}
