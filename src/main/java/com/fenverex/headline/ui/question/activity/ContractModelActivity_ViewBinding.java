/*
 * Binds ContractModelActivity's widget fields to views found by resource id in one view tree, then
 * releases them again in unbind. The one-argument constructor uses the activity window's decor
 * view as that tree, so it must run after the activity's layout is in place. Every lookup is
 * required. ButterKnife's Utils throws if an id is missing, or if a typed lookup finds a widget of
 * another class, and names the quoted field in the message. The binder keeps the activity in
 * target until unbind nulls that reference and every bound field.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ContractModelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind reads a null value here as proof that the
   * bindings were already cleared.
   */
  private ContractModelActivity target;

  /**
   * Looks up against the whole window, so the required lookups fail if the activity's content view
   * has not been set yet.
   */
  @UiThread
  public ContractModelActivity_ViewBinding(ContractModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds all the ids below. Each lookup stands alone, so the
   * order of assignments carries no dependency.
   */
  @UiThread
  public ContractModelActivity_ViewBinding(ContractModelActivity target, View source) {
    this.target = target;

    // barView and rightBarView use the untyped lookup, so they are plain View fields and the
    // layout may use any widget class for them.
    target.barView = Utils.findRequiredView(source, R.id.law_status_bar, "field 'barView'");
    target.backView = Utils.findRequiredViewAsType(source, R.id.law_back_view, "field 'backView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.law_title_view, "field 'titleView'", TextView.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.law_menu_view, "field 'menuView'", RelativeLayout.class);
    target.createView = Utils.findRequiredViewAsType(source, R.id.law_create_view, "field 'createView'", LinearLayout.class);
    target.contractLayoutView = Utils.findRequiredViewAsType(source, R.id.contract_layout, "field 'contractLayoutView'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contract_content_view, "field 'contentView'", EditText.class);
    target.voiceView = Utils.findRequiredViewAsType(source, R.id.contract_send_voice, "field 'voiceView'", ImageView.class);
    target.sendView = Utils.findRequiredViewAsType(source, R.id.contract_send_view, "field 'sendView'", ImageView.class);
    target.modelListView = Utils.findRequiredViewAsType(source, R.id.law_model_list, "field 'modelListView'", XRecyclerView.class);
    target.endView = Utils.findRequiredViewAsType(source, R.id.law_goto_end, "field 'endView'", ImageView.class);
    target.newView = Utils.findRequiredViewAsType(source, R.id.question_contract_new, "field 'newView'", ScrollView.class);
    target.oneView = Utils.findRequiredViewAsType(source, R.id.question_contract_one, "field 'oneView'", LinearLayout.class);
    target.twoView = Utils.findRequiredViewAsType(source, R.id.question_contract_two, "field 'twoView'", LinearLayout.class);
    target.threeView = Utils.findRequiredViewAsType(source, R.id.question_contract_three, "field 'threeView'", LinearLayout.class);
    target.fourView = Utils.findRequiredViewAsType(source, R.id.question_contract_four, "field 'fourView'", LinearLayout.class);
    target.oneTextView = Utils.findRequiredViewAsType(source, R.id.question_contract_one_text, "field 'oneTextView'", TextView.class);
    target.twoTextView = Utils.findRequiredViewAsType(source, R.id.question_contract_two_text, "field 'twoTextView'", TextView.class);
    target.threeTextView = Utils.findRequiredViewAsType(source, R.id.question_contract_three_text, "field 'threeTextView'", TextView.class);
    target.fourTextView = Utils.findRequiredViewAsType(source, R.id.question_contract_four_text, "field 'fourTextView'", TextView.class);
    // rootView is the DrawerLayout. The right-side slide menu widgets that follow are looked up in
    // the same tree, so the drawer's menu content must already be inflated inside source.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.law_root_view, "field 'rootView'", DrawerLayout.class);
    target.rightSlideView = Utils.findRequiredViewAsType(source, R.id.menu_right_slide, "field 'rightSlideView'", RelativeLayout.class);
    target.rightBarView = Utils.findRequiredView(source, R.id.model_law_right_bar, "field 'rightBarView'");
    target.rightBackView = Utils.findRequiredViewAsType(source, R.id.model_law_right_back, "field 'rightBackView'", RelativeLayout.class);
    target.rightTitleView = Utils.findRequiredViewAsType(source, R.id.model_law_right_title, "field 'rightTitleView'", TextView.class);
    target.rightCreateView = Utils.findRequiredViewAsType(source, R.id.model_law_right_create, "field 'rightCreateView'", ImageView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.model_law_right_list, "field 'rightListView'", RecyclerView.class);
    // These voice and animation ids and classes match those bound in
    // ContractProduceActivity_ViewBinding, so any layout change to them has to suit both
    // activities.
    target.aiVoiceView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_view, "field 'aiVoiceView'", RelativeLayout.class);
    target.voiceOutView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_out, "field 'voiceOutView'", ImageView.class);
    target.aiVoiceClickView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_logo, "field 'aiVoiceClickView'", ImageView.class);
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
    target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.iv_animation_img, "field 'ivAnimationImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractModelActivity target = this.target;
    // A second unbind finds target already null and fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binder no longer holds the activity even though the
    // local copy is used below.
    this.target = null;

    // After this point every bound field reads null. Activity code that runs after unbind must not
    // touch these widgets.
    target.barView = null;
    target.backView = null;
    target.titleView = null;
    target.menuView = null;
    target.createView = null;
    target.contractLayoutView = null;
    target.contentView = null;
    target.voiceView = null;
    target.sendView = null;
    target.modelListView = null;
    target.endView = null;
    target.newView = null;
    target.oneView = null;
    target.twoView = null;
    target.threeView = null;
    target.fourView = null;
    target.oneTextView = null;
    target.twoTextView = null;
    target.threeTextView = null;
    target.fourTextView = null;
    target.rootView = null;
    target.rightSlideView = null;
    target.rightBarView = null;
    target.rightBackView = null;
    target.rightTitleView = null;
    target.rightCreateView = null;
    target.rightListView = null;
    target.aiVoiceView = null;
    target.voiceOutView = null;
    target.aiVoiceClickView = null;
    target.rlAnimation = null;
    target.ivAnimationImg = null;
  }
}
