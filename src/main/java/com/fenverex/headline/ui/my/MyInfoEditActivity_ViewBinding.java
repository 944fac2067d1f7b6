/*
 * Looks up each view of the info-edit screen by resource id, stores it in the matching field of a
 * MyInfoEditActivity, and clears those fields again in unbind. The constructor does every lookup
 * at once, so every referenced id must exist in the layout it is given. The activity's view fields
 * are valid from construction until unbind and null after it. unbind may run only once, because a
 * second call finds target already null and throws.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MyInfoEditActivity target;

  /**
   * Binds against the window's decor view, so the activity must already have its content view set,
   * or the required lookups below fail.
   */
  @UiThread
  public MyInfoEditActivity_ViewBinding(MyInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every lookup here is required, so a missing id stops
   * binding with an exception whose message uses the description string such as "field
   * 'backView'".
   */
  @UiThread
  public MyInfoEditActivity_ViewBinding(MyInfoEditActivity target, View source) {
    this.target = target;

    // The AsType variant also checks the class of the found view. If the layout element's type
    // changes, for example from RelativeLayout to LinearLayout, binding fails here rather than
    // handing the activity a view of the wrong type.
    target.backView = Utils.findRequiredViewAsType(source, R.id.edit_info_back, "field 'backView'", RelativeLayout.class);
    target.companyView = Utils.findRequiredViewAsType(source, R.id.edit_info_company_view, "field 'companyView'", ConstraintLayout.class);
    target.companyTextView = Utils.findRequiredViewAsType(source, R.id.edit_info_company_text, "field 'companyTextView'", TextView.class);
    // Plain findRequiredView returns an untyped View, which is enough for the line and middle
    // views because their fields hold only View.
    target.companyLineView = Utils.findRequiredView(source, R.id.edit_info_company_line, "field 'companyLineView'");
    target.middleView = Utils.findRequiredView(source, R.id.edit_info_middle_view, "field 'middleView'");
    target.personalView = Utils.findRequiredViewAsType(source, R.id.edit_info_personal_view, "field 'personalView'", ConstraintLayout.class);
    target.personalTextView = Utils.findRequiredViewAsType(source, R.id.edit_info_personal_text, "field 'personalTextView'", TextView.class);
    target.personalLineView = Utils.findRequiredView(source, R.id.edit_info_personal_line, "field 'personalLineView'");
    target.saveView = Utils.findRequiredViewAsType(source, R.id.edit_info_save, "field 'saveView'", TextView.class);
    target.personalLayout = Utils.findRequiredViewAsType(source, R.id.edit_info_personal_layout, "field 'personalLayout'", LinearLayout.class);
    target.ivCloseTip = Utils.findRequiredViewAsType(source, R.id.iv_close_tip, "field 'ivCloseTip'", ImageView.class);
    target.llCloseTip = Utils.findRequiredViewAsType(source, R.id.ll_close_tip, "field 'llCloseTip'", LinearLayout.class);
    // This id must be a CircleImageView in the layout, because the type check rejects any other
    // widget.
    target.ivCommentUserHead = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_head, "field 'ivCommentUserHead'", CircleImageView.class);
    target.etEditUserName = Utils.findRequiredViewAsType(source, R.id.et_edit_user_name, "field 'etEditUserName'", EditText.class);
    target.tvEditUserDescShow = Utils.findRequiredViewAsType(source, R.id.tv_edit_user_desc_show, "field 'tvEditUserDescShow'", TextView.class);
    target.etEditUserDesc = Utils.findRequiredViewAsType(source, R.id.et_edit_user_desc, "field 'etEditUserDesc'", EditText.class);
    // These two check boxes are bound independently. Nothing here ties them together, so any link
    // between their checked states has to be handled by the activity.
    target.selectCheckBoxnan = Utils.findRequiredViewAsType(source, R.id.selectCheckBoxnan, "field 'selectCheckBoxnan'", CheckBox.class);
    target.selectCheckBoxnv = Utils.findRequiredViewAsType(source, R.id.selectCheckBoxnv, "field 'selectCheckBoxnv'", CheckBox.class);
    target.ivArrowArea = Utils.findRequiredViewAsType(source, R.id.iv_arrow_area, "field 'ivArrowArea'", ImageView.class);
    target.tvAreaShow = Utils.findRequiredViewAsType(source, R.id.tv_area_show, "field 'tvAreaShow'", TextView.class);
    target.etEditIndustry = Utils.findRequiredViewAsType(source, R.id.et_edit_industry, "field 'etEditIndustry'", EditText.class);
    target.tvUserSchoolShowLeft = Utils.findRequiredViewAsType(source, R.id.tv_user_school_show_left, "field 'tvUserSchoolShowLeft'", TextView.class);
    target.ivArrowSchool = Utils.findRequiredViewAsType(source, R.id.iv_arrow_school, "field 'ivArrowSchool'", ImageView.class);
    target.tvSchoolShow = Utils.findRequiredViewAsType(source, R.id.tv_school_show, "field 'tvSchoolShow'", TextView.class);
    target.rlCitySelect = Utils.findRequiredViewAsType(source, R.id.rl_city_select, "field 'rlCitySelect'", RelativeLayout.class);
    target.rlSchoolSelect = Utils.findRequiredViewAsType(source, R.id.rl_school_select, "field 'rlSchoolSelect'", RelativeLayout.class);
    target.tvStatisticsTotal = Utils.findRequiredViewAsType(source, R.id.tv_statistics_total, "field 'tvStatisticsTotal'", TextView.class);
    target.rlDescInput = Utils.findRequiredViewAsType(source, R.id.rl_desc_input, "field 'rlDescInput'", RelativeLayout.class);
    target.tvSchoolCanSelect = Utils.findRequiredViewAsType(source, R.id.tv_school_can_select, "field 'tvSchoolCanSelect'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The id is spelled rl_security_Center with a capital C, and the layout id must match it
    // exactly.
    target.rlSecurityCenter = Utils.findRequiredViewAsType(source, R.id.rl_security_Center, "field 'rlSecurityCenter'", RelativeLayout.class);
    // The company fields bound from here on are required as well, so the layout must contain them
    // even when that section is hidden.
    target.companyLayout = Utils.findRequiredViewAsType(source, R.id.edit_info_company_layout, "field 'companyLayout'", LinearLayout.class);
    target.companyNameView = Utils.findRequiredViewAsType(source, R.id.edit_info_company_name, "field 'companyNameView'", EditText.class);
    target.companyAddressLayout = Utils.findRequiredViewAsType(source, R.id.edit_info_company_address, "field 'companyAddressLayout'", LinearLayout.class);
    target.companyAddressText = Utils.findRequiredViewAsType(source, R.id.edit_info_company_address_text, "field 'companyAddressText'", TextView.class);
    target.companyNumberLayout = Utils.findRequiredViewAsType(source, R.id.edit_info_company_number, "field 'companyNumberLayout'", LinearLayout.class);
    target.companyNumberText = Utils.findRequiredViewAsType(source, R.id.edit_info_company_number_text, "field 'companyNumberText'", TextView.class);
    target.companyWorkText = Utils.findRequiredViewAsType(source, R.id.edit_info_company_work_text, "field 'companyWorkText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first, so the views can still be cleared through it after
    // this.target is nulled.
    MyInfoEditActivity target = this.target;
    // this.target is null only after a previous unbind, so this check turns a double unbind into
    // an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here, which releases the activity's hold
    // on its view hierarchy. A new binding needs a matching line in both places.
    target.backView = null;
    target.companyView = null;
    target.companyTextView = null;
    target.companyLineView = null;
    target.middleView = null;
    target.personalView = null;
    target.personalTextView = null;
    target.personalLineView = null;
    target.saveView = null;
    target.personalLayout = null;
    target.ivCloseTip = null;
    target.llCloseTip = null;
    target.ivCommentUserHead = null;
    target.etEditUserName = null;
    target.tvEditUserDescShow = null;
    target.etEditUserDesc = null;
    target.selectCheckBoxnan = null;
    target.selectCheckBoxnv = null;
    target.ivArrowArea = null;
    target.tvAreaShow = null;
    target.etEditIndustry = null;
    target.tvUserSchoolShowLeft = null;
    target.ivArrowSchool = null;
    target.tvSchoolShow = null;
    target.rlCitySelect = null;
    target.rlSchoolSelect = null;
    target.tvStatisticsTotal = null;
    target.rlDescInput = null;
    target.tvSchoolCanSelect = null;
    target.llEmpty = null;
    target.llContent = null;
    target.rlSecurityCenter = null;
    target.companyLayout = null;
    target.companyNameView = null;
    target.companyAddressLayout = null;
    target.companyAddressText = null;
    target.companyNumberLayout = null;
    target.companyNumberText = null;
    target.companyWorkText = null;
  }
}
