/*
 * Looks up the four views of one school-select row inside a given item view and stores them in the
 * matching fields of MySchoolSelectAdapter.MyViewHolder, then clears those fields again on unbind.
 * The holder's constructor creates this binding through ButterKnife.bind, so the lookups run once
 * per inflated row, not on every bind.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MySchoolSelectAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MySchoolSelectAdapter.MyViewHolder target;

  @UiThread
  public MySchoolSelectAdapter$MyViewHolder_ViewBinding(MySchoolSelectAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivSchoolSelectImg = Utils.findRequiredViewAsType(source, R.id.iv_school_select_img, "field 'ivSchoolSelectImg'", ImageView.class);
    target.etSchoolInput = Utils.findRequiredViewAsType(source, R.id.et_school_input, "field 'etSchoolInput'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySchoolSelectAdapter.MyViewHolder target = this.target;
    // A second unbind on the same binding fails here, because the first call already dropped the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSchoolSelectImg = null;
    target.etSchoolInput = null;
    target.recyclerView = null;
    target.llRootView = null;
  }
}
