/*
 * Binds the nine annotated views of OtherInfoActivity to their fields by id and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view, so the layout
 * must already be set when it runs.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OtherInfoActivity_ViewBinding implements Unbinder {
  private OtherInfoActivity target;

  @UiThread
  public OtherInfoActivity_ViewBinding(OtherInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherInfoActivity_ViewBinding(OtherInfoActivity target, View source) {
    this.target = target;

    // statusBarView is looked up as a plain View with no type check, since the activity only
    // changes its layout params.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each required lookup fails with an exception naming the field when the id is absent from the
    // layout or belongs to another view type.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.ivCommentUserHead = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_head, "field 'ivCommentUserHead'", CircleImageView.class);
    target.tvUserNameShow = Utils.findRequiredViewAsType(source, R.id.tv_user_name_show, "field 'tvUserNameShow'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.tvUserIndustry = Utils.findRequiredViewAsType(source, R.id.tv_user_industry, "field 'tvUserIndustry'", TextView.class);
    target.tvUserSchool = Utils.findRequiredViewAsType(source, R.id.tv_user_school, "field 'tvUserSchool'", TextView.class);
    target.tvUserArea = Utils.findRequiredViewAsType(source, R.id.tv_user_area, "field 'tvUserArea'", TextView.class);
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tvUserDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherInfoActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.ivCommentUserHead = null;
    target.tvUserNameShow = null;
    target.llUserInfo = null;
    target.tvUserIndustry = null;
    target.tvUserSchool = null;
    target.tvUserArea = null;
    target.tvUserDesc = null;
  }
}
