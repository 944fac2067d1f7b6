/*
 * Looks up six views of the collect-add fragment in a given root view, stores them in the
 * fragment's fields, and clears them again on unbind. The constructor needs the fragment's layout
 * already inflated, because every lookup is required. unbind may run only once.
 */
package com.fenverex.headline.ui.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyCollectAddFragment_ViewBinding implements Unbinder {
  private MyCollectAddFragment target;

  @UiThread
  public MyCollectAddFragment_ViewBinding(MyCollectAddFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the given class.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.llAddDir = Utils.findRequiredViewAsType(source, R.id.ll_add_dir, "field 'llAddDir'", LinearLayout.class);
    target.rcCollectList = Utils.findRequiredViewAsType(source, R.id.rc_collect_list, "field 'rcCollectList'", RecyclerView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_colse, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectAddFragment target = this.target;
    // target is nulled before the fields, so a second unbind fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.tvSelectNum = null;
    target.llAddDir = null;
    target.rcCollectList = null;
    target.tvCollect = null;
    target.ivClose = null;
  }
}
