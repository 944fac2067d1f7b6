/*
 * Binds the seven views of one new-law list row into a NewlawListAdapter.MyViewHolder and clears
 * them on unbind. It is reached from the holder's constructor, which passes the row view as the
 * root.
 */
package com.fenverex.headline.ui.newlaw;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class NewlawListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewlawListAdapter.MyViewHolder target;

  /**
   * Only a root-view constructor exists, since a view holder has no window of its own to search.
   */
  @UiThread
  public NewlawListAdapter$MyViewHolder_ViewBinding(NewlawListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a row layout that lacks an id or uses another view
    // class fails at binding.
    target.tvLawTitle = Utils.findRequiredViewAsType(source, R.id.tv_law_title, "field 'tvLawTitle'", TextView.class);
    target.tvLawPastDate = Utils.findRequiredViewAsType(source, R.id.tv_law_past_date, "field 'tvLawPastDate'", TextView.class);
    target.tvLawImplementationDate = Utils.findRequiredViewAsType(source, R.id.tv_law_implementation_date, "field 'tvLawImplementationDate'", TextView.class);
    target.tvLawNumber = Utils.findRequiredViewAsType(source, R.id.tv_law_number, "field 'tvLawNumber'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvLawType = Utils.findRequiredViewAsType(source, R.id.tv_law_type, "field 'tvLawType'", TextView.class);
    target.tvPublisherName = Utils.findRequiredViewAsType(source, R.id.tvPublisherName, "field 'tvPublisherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewlawListAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLawTitle = null;
    target.tvLawPastDate = null;
    target.tvLawImplementationDate = null;
    target.tvLawNumber = null;
    target.llRootView = null;
    target.tvLawType = null;
    target.tvPublisherName = null;
  }
}
