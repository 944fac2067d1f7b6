/*
 * Generated ButterKnife binder for one school row. It looks up the row's five views inside the
 * inflated row view, assigns them to the holder, and nulls them again in unbind.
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

public class MySchoolSelectActivity$MyViewHolder_ViewBinding implements Unbinder {
  private MySchoolSelectActivity.MyViewHolder target;

  /**
   * Takes only an explicit source view, because the holder has no window of its own; MyViewHolder
   * passes the row view it was built from.
   */
  @UiThread
  public MySchoolSelectActivity$MyViewHolder_ViewBinding(MySchoolSelectActivity.MyViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a row layout that lacks any of these ids, or holds the wrong
    // view type, throws here while the row is being created.
    target.ivSchoolSelectImg = Utils.findRequiredViewAsType(source, R.id.iv_school_select_img, "field 'ivSchoolSelectImg'", ImageView.class);
    target.etSchoolInput = Utils.findRequiredViewAsType(source, R.id.et_school_input, "field 'etSchoolInput'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivDeleteSchool = Utils.findRequiredViewAsType(source, R.id.iv_delete_school, "field 'ivDeleteSchool'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySchoolSelectActivity.MyViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSchoolSelectImg = null;
    target.etSchoolInput = null;
    target.recyclerView = null;
    target.llRootView = null;
    target.ivDeleteSchool = null;
  }
}
