/*
 * Fills nine view fields of a law row holder from its root view and clears them on unbind. Four
 * fields carry the title, status, author and date text. The other five are the move, select and
 * layout containers shared with several other rows. Construction must complete before unbind,
 * which may run only once.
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

public class MyCollectDetailAdapter$MyViewHolderLaw_ViewBinding implements Unbinder {
  private MyCollectDetailAdapter.MyViewHolderLaw target;

  @UiThread
  public MyCollectDetailAdapter$MyViewHolderLaw_ViewBinding(
      MyCollectDetailAdapter.MyViewHolderLaw target, View source) {
    this.target = target;

    // All lookups are required. If any id is missing under source or has a different widget type,
    // an IllegalStateException is thrown and the fields after it stay unset.
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    target.tvLawStatus = Utils.findRequiredViewAsType(source, R.id.tv_law_status, "field 'tvLawStatus'", TextView.class);
    target.tvLawAuthor = Utils.findRequiredViewAsType(source, R.id.tv_law_author, "field 'tvLawAuthor'", TextView.class);
    target.tvLawDate = Utils.findRequiredViewAsType(source, R.id.tv_law_date, "field 'tvLawDate'", TextView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.llImageView = Utils.findRequiredViewAsType(source, R.id.ll_image_view, "field 'llImageView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectDetailAdapter.MyViewHolderLaw target = this.target;
    // Throwing here makes a double release visible instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchTitle = null;
    target.tvLawStatus = null;
    target.tvLawAuthor = null;
    target.tvLawDate = null;
    target.ivMove = null;
    target.ivSelect = null;
    target.llImageView = null;
    target.rlRootView = null;
    target.llContentView = null;
  }
}
