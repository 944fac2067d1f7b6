/*
 * Connects the view fields of QuestionMainFragment to views found in its layout, and releases them
 * in unbind. The constructor must run with the inflated layout as source before the fragment uses
 * any of these fields. unbind sets the same fields back to null, so after it the fragment has no
 * views until it is bound again.
 */
package com.fenverex.headline.ui.question;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class QuestionMainFragment_ViewBinding implements Unbinder {
  private QuestionMainFragment target;

  @UiThread
  public QuestionMainFragment_ViewBinding(QuestionMainFragment target, View source) {
    // Held so that unbind can reach the same fragment; it is the only state this class keeps.
    this.target = target;

    // Each call looks the id up in source and casts the view to the given class. A missing view or
    // a wrong type makes Utils throw an IllegalStateException that carries the field description,
    // so the layout must contain every id below with a matching type.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.model_question_ask_content, "field 'contentView'", EditText.class);
    target.deepView = Utils.findRequiredViewAsType(source, R.id.model_question_deep_view, "field 'deepView'", LinearLayout.class);
    target.deepImageView = Utils.findRequiredViewAsType(source, R.id.model_question_deep_img, "field 'deepImageView'", ImageView.class);
    // voiceView and sendView are cast to ImageView, so these ids must name ImageViews or
    // subclasses of ImageView.
    target.voiceView = Utils.findRequiredViewAsType(source, R.id.model_question_ask_voice, "field 'voiceView'", ImageView.class);
    target.sendView = Utils.findRequiredViewAsType(source, R.id.model_question_ask_send, "field 'sendView'", ImageView.class);
    target.oneView = Utils.findRequiredViewAsType(source, R.id.model_question_text_one, "field 'oneView'", TextView.class);
    target.twoView = Utils.findRequiredViewAsType(source, R.id.model_question_text_two, "field 'twoView'", TextView.class);
    target.threeView = Utils.findRequiredViewAsType(source, R.id.model_question_text_three, "field 'threeView'", TextView.class);
    // Each tab from here to checkVipView follows one pattern: a LinearLayout container, an icon, a
    // title and a description. The contract and check tabs each add a vip ImageView.
    target.aiView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_ai, "field 'aiView'", LinearLayout.class);
    target.aiImgView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_ai_img, "field 'aiImgView'", ImageView.class);
    target.aiTextView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_ai_text, "field 'aiTextView'", TextView.class);
    target.aiDescView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_ai_desc, "field 'aiDescView'", TextView.class);
    target.lawView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_law, "field 'lawView'", LinearLayout.class);
    target.lawImgView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_law_img, "field 'lawImgView'", ImageView.class);
    target.lawTextView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_law_text, "field 'lawTextView'", TextView.class);
    target.lawDescView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_law_desc, "field 'lawDescView'", TextView.class);
    target.contractView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_contract, "field 'contractView'", LinearLayout.class);
    target.contractImgView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_contract_img, "field 'contractImgView'", ImageView.class);
    target.contractTextView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_contract_text, "field 'contractTextView'", TextView.class);
    target.contractDescView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_contract_desc, "field 'contractDescView'", TextView.class);
    // The vip badge is bound like any other field, so its id must exist even when the badge is
    // hidden.
    target.contractVipView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_contract_vip, "field 'contractVipView'", ImageView.class);
    target.lawyerView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_lawyer, "field 'lawyerView'", LinearLayout.class);
    target.lawyerImgView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_lawyer_img, "field 'lawyerImgView'", ImageView.class);
    target.lawyerTextView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_lawyer_text, "field 'lawyerTextView'", TextView.class);
    target.lawyerDescView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_lawyer_desc, "field 'lawyerDescView'", TextView.class);
    target.checkView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_check, "field 'checkView'", LinearLayout.class);
    target.checkImgView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_check_img, "field 'checkImgView'", ImageView.class);
    target.checkTextView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_check_text, "field 'checkTextView'", TextView.class);
    target.checkDescView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_check_desc, "field 'checkDescView'", TextView.class);
    target.checkVipView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_check_vip, "field 'checkVipView'", ImageView.class);
    // moreView, fourView and searchView are bound only as LinearLayout containers; their children
    // are not fields of the fragment.
    target.moreView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_more, "field 'moreView'", LinearLayout.class);
    target.fourView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_four, "field 'fourView'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.model_question_tab_search, "field 'searchView'", LinearLayout.class);
    // The voice views and the animation pair are required lookups too, so both RelativeLayouts
    // must be present in the layout even when they are not shown.
    target.aiVoiceView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_view, "field 'aiVoiceView'", RelativeLayout.class);
    target.voiceOutView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_out, "field 'voiceOutView'", ImageView.class);
    target.aiVoiceClickView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_logo, "field 'aiVoiceClickView'", ImageView.class);
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
    // The lookups run in order. If any id fails, the constructor stops at that id: fields before
    // it are already set and fields after it stay unset.
    target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.iv_animation_img, "field 'ivAnimationImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMainFragment target = this.target;
    // The first unbind clears target, so a second call fails here rather than nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields lets this binding drop the fragment even if the
    // binding object itself is kept.
    this.target = null;

    // Nulling each field removes the fragment's references to the old view tree, so those views
    // can be collected once nothing else holds them.
    target.contentView = null;
    target.deepView = null;
    target.deepImageView = null;
    target.voiceView = null;
    target.sendView = null;
    target.oneView = null;
    target.twoView = null;
    target.threeView = null;
    target.aiView = null;
    target.aiImgView = null;
    target.aiTextView = null;
    target.aiDescView = null;
    target.lawView = null;
    target.lawImgView = null;
    target.lawTextView = null;
    target.lawDescView = null;
    target.contractView = null;
    target.contractImgView = null;
    target.contractTextView = null;
    target.contractDescView = null;
    target.contractVipView = null;
    target.lawyerView = null;
    target.lawyerImgView = null;
    target.lawyerTextView = null;
    target.lawyerDescView = null;
    target.checkView = null;
    target.checkImgView = null;
    target.checkTextView = null;
    target.checkDescView = null;
    target.checkVipView = null;
    target.moreView = null;
    target.fourView = null;
    target.searchView = null;
    target.aiVoiceView = null;
    target.voiceOutView = null;
    target.aiVoiceClickView = null;
    target.rlAnimation = null;
    // After this last field, the fragment holds no bound view until a new binding runs.
    target.ivAnimationImg = null;
  }
}
