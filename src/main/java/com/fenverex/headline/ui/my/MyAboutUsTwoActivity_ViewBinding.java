/*
 * Binds MyAboutUsTwoActivity's title bar, info rows, error panel, content scroll view and phone
 * views to its fields, and clears them on unbind. Every id is required under the given root.
 * unbind may run only once per binding.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyAboutUsTwoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private MyAboutUsTwoActivity target;

  @UiThread
  public MyAboutUsTwoActivity_ViewBinding(MyAboutUsTwoActivity target) {
    // The decor view serves as the root, so setContentView must have run or the lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAboutUsTwoActivity_ViewBinding(MyAboutUsTwoActivity target, View source) {
    this.target = target;

    // statusBarView and viewLine are fetched as plain Views with no cast. Every other field is
    // checked against its declared class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Each lookup is required: a missing id or a view of the wrong class throws
    // IllegalStateException naming the field. Any of these 22 ids missing from the layout
    // therefore fails binding at once.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.rlCompanyInfo = Utils.findRequiredViewAsType(source, R.id.rl_company_info, "field 'rlCompanyInfo'", RelativeLayout.class);
    target.rlUserProtocal = Utils.findRequiredViewAsType(source, R.id.rl_user_protocal, "field 'rlUserProtocal'", RelativeLayout.class);
    target.rlUserPrivacy = Utils.findRequiredViewAsType(source, R.id.rl_user_privacy, "field 'rlUserPrivacy'", RelativeLayout.class);
    target.rlVersionCheck = Utils.findRequiredViewAsType(source, R.id.rl_version_check, "field 'rlVersionCheck'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    target.scContent = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", ScrollView.class);
    target.tvCompanyArrow = Utils.findRequiredViewAsType(source, R.id.tv_company_arrow, "field 'tvCompanyArrow'", ImageView.class);
    target.tvCompanyTel = Utils.findRequiredViewAsType(source, R.id.tv_company_tel, "field 'tvCompanyTel'", TextView.class);
    target.rlCompanyTel = Utils.findRequiredViewAsType(source, R.id.rl_company_tel, "field 'rlCompanyTel'", RelativeLayout.class);
    // The field tvYear is bound to the id tv_text_year. Because the names differ, a rename on
    // either side has to be matched here.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_text_year, "field 'tvYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAboutUsTwoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This is nulled before the fields so that a repeated unbind fails the check above instead of
    // running twice.
    this.target = null;

    // Each bound field is released so the activity no longer holds its views. A field added to the
    // activity needs a line both here and in the constructor.
    target.statusBarView = null;
    target.backBtn = null;
    target.llBackLayout = null;
    target.titleNameText = null;
    target.titleNameBottomText = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleLayout = null;
    target.tvVersionName = null;
    target.rlCompanyInfo = null;
    target.rlUserProtocal = null;
    target.rlUserPrivacy = null;
    target.rlVersionCheck = null;
    target.viewLine = null;
    target.tvRefresh = null;
    target.llNetworkError = null;
    target.scContent = null;
    target.tvCompanyArrow = null;
    target.tvCompanyTel = null;
    target.rlCompanyTel = null;
    target.tvYear = null;
  }
}
