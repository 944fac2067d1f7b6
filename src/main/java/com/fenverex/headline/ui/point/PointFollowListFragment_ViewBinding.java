/*
 * Looks up each of seven views in the source view by ID and assigns it to the matching fragment
 * field, and unbind clears those fields so the fragment holds no views. findRequiredViewAsType
 * throws when a view is absent or of another type, naming the field in its message.
 */
package com.fenverex.headline.ui.point;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PointFollowListFragment_ViewBinding implements Unbinder {
  private PointFollowListFragment target;

  @UiThread
  public PointFollowListFragment_ViewBinding(PointFollowListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.rvAuthor = Utils.findRequiredViewAsType(source, R.id.rvAuthor, "field 'rvAuthor'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.llListShow = Utils.findRequiredViewAsType(source, R.id.ll_list_show, "field 'llListShow'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointFollowListFragment target = this.target;
    // Nulling target makes unbind work once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.rvAuthor = null;
    target.llEmpty = null;
    target.llNetworkError = null;
    target.tvRefresh = null;
    target.llListShow = null;
    target.flContainer = null;
  }
}
