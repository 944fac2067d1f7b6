/*
 * Binds the views of the law model activity's layout to that activity's fields, and later clears
 * them. The one-argument constructor takes the window's decor view as the search root and passes
 * it to the two-argument constructor. That constructor looks up each id with ButterKnife's Utils
 * and stores the result straight into a field of the activity. unbind() reverses this. The
 * activity must hold the laid-out hierarchy before binding, and it must not read the fields after
 * unbind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Holds the single link between one LawModelActivity instance and its views; each instance can be
 * unbound only once.
 */
public class LawModelActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind(), and unbind() uses
   * null to mean "already cleared".
   */
  private LawModelActivity target;

  /**
   * Convenience entry for an activity. The content view must already be set, because every lookup
   * below searches the decor view and fails if an id is absent.
   */
  @UiThread
  public LawModelActivity_ViewBinding(LawModelActivity target) {
    // Delegates so that both constructors share one binding path. Only the search root differs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree holds all the ids below. Lookups run top to bottom.
   * The first id that is missing, or whose view has the wrong class, throws IllegalStateException,
   * and fields assigned before that point stay set.
   */
  @UiThread
  public LawModelActivity_ViewBinding(LawModelActivity target, View source) {
    this.target = target;

    // The plain findRequiredView performs no class check, so barView is typed as a View. The
    // "field '...'" string only names the field in the exception message.
    target.barView = Utils.findRequiredView(source, R.id.law_status_bar, "field 'barView'");
    // findRequiredViewAsType also casts to the given class. If the layout changes this id to
    // another widget type, binding fails here with IllegalStateException rather than with a later
    // ClassCastException.
    target.backView = Utils.findRequiredViewAsType(source, R.id.law_back_view, "field 'backView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.law_title_view, "field 'titleView'", TextView.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.law_menu_view, "field 'menuView'", RelativeLayout.class);
    target.lawLayoutView = Utils.findRequiredViewAsType(source, R.id.law_layout, "field 'lawLayoutView'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.law_content_view, "field 'contentView'", EditText.class);
    target.deepView = Utils.findRequiredViewAsType(source, R.id.law_send_deep_view, "field 'deepView'", LinearLayout.class);
    target.deepImageView = Utils.findRequiredViewAsType(source, R.id.law_send_deep_img, "field 'deepImageView'", ImageView.class);
    target.voiceView = Utils.findRequiredViewAsType(source, R.id.law_send_voice, "field 'voiceView'", ImageView.class);
    target.sendView = Utils.findRequiredViewAsType(source, R.id.law_send_view, "field 'sendView'", ImageView.class);
    // The message list is an XRecyclerView from the jcodecraeer library. The layout must declare
    // that exact class for the cast to succeed.
    target.modelListView = Utils.findRequiredViewAsType(source, R.id.law_model_list, "field 'modelListView'", XRecyclerView.class);
    target.endView = Utils.findRequiredViewAsType(source, R.id.law_goto_end, "field 'endView'", ImageView.class);
    // newView and saveAskView are both ScrollViews. Each id is looked up on its own, so the two
    // can sit anywhere under the source.
    target.newView = Utils.findRequiredViewAsType(source, R.id.question_law_new, "field 'newView'", ScrollView.class);
    target.oneView = Utils.findRequiredViewAsType(source, R.id.question_law_one, "field 'oneView'", LinearLayout.class);
    target.twoView = Utils.findRequiredViewAsType(source, R.id.question_law_two, "field 'twoView'", LinearLayout.class);
    target.threeView = Utils.findRequiredViewAsType(source, R.id.question_law_three, "field 'threeView'", LinearLayout.class);
    target.fourView = Utils.findRequiredViewAsType(source, R.id.question_law_four, "field 'fourView'", LinearLayout.class);
    target.oneTextView = Utils.findRequiredViewAsType(source, R.id.question_law_one_text, "field 'oneTextView'", TextView.class);
    target.twoTextView = Utils.findRequiredViewAsType(source, R.id.question_law_two_text, "field 'twoTextView'", TextView.class);
    target.threeTextView = Utils.findRequiredViewAsType(source, R.id.question_law_three_text, "field 'threeTextView'", TextView.class);
    target.fourTextView = Utils.findRequiredViewAsType(source, R.id.question_law_four_text, "field 'fourTextView'", TextView.class);
    target.saveAskView = Utils.findRequiredViewAsType(source, R.id.save_ask_view, "field 'saveAskView'", ScrollView.class);
    target.saveTitleView = Utils.findRequiredViewAsType(source, R.id.save_ask_title, "field 'saveTitleView'", TextView.class);
    target.aiView = Utils.findRequiredViewAsType(source, R.id.save_ask_ai_view, "field 'aiView'", LinearLayout.class);
    target.aiImgView = Utils.findRequiredViewAsType(source, R.id.save_ask_ai_img, "field 'aiImgView'", ImageView.class);
    target.aiTextView = Utils.findRequiredViewAsType(source, R.id.save_ask_ai_text, "field 'aiTextView'", TextView.class);
    target.analyseView = Utils.findRequiredViewAsType(source, R.id.save_ask_analyse_view, "field 'analyseView'", LinearLayout.class);
    target.analyseImgView = Utils.findRequiredViewAsType(source, R.id.save_ask_analyse_img, "field 'analyseImgView'", ImageView.class);
    target.analyseTextView = Utils.findRequiredViewAsType(source, R.id.save_ask_analyse_text, "field 'analyseTextView'", TextView.class);
    // The two divider-like lines are bound as plain Views, so any widget type in the layout is
    // accepted for these ids.
    target.aiLineView = Utils.findRequiredView(source, R.id.save_ask_ai_line, "field 'aiLineView'");
    target.analyseLineView = Utils.findRequiredView(source, R.id.save_ask_analyse_line, "field 'analyseLineView'");
    target.saveContentView = Utils.findRequiredViewAsType(source, R.id.save_ask_content, "field 'saveContentView'", TextView.class);
    target.ruleView = Utils.findRequiredViewAsType(source, R.id.save_ask_rule_view, "field 'ruleView'", LinearLayout.class);
    target.ruleImgView = Utils.findRequiredViewAsType(source, R.id.save_ask_rule_img, "field 'ruleImgView'", ImageView.class);
    target.ruleTextView = Utils.findRequiredViewAsType(source, R.id.save_ask_rule_text, "field 'ruleTextView'", TextView.class);
    // ruleListView and caseListView use the app's own NoSRecycleView widget. The layout must use
    // that class, not a plain RecyclerView.
    target.ruleListView = Utils.findRequiredViewAsType(source, R.id.save_ask_rule_list, "field 'ruleListView'", NoSRecycleView.class);
    target.caseView = Utils.findRequiredViewAsType(source, R.id.save_ask_case_view, "field 'caseView'", LinearLayout.class);
    target.caseListView = Utils.findRequiredViewAsType(source, R.id.save_ask_case_list, "field 'caseListView'", NoSRecycleView.class);
    target.numberLayout = Utils.findRequiredViewAsType(source, R.id.model_law_number_layout, "field 'numberLayout'", RelativeLayout.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.model_law_number_view, "field 'numberView'", LinearLayout.class);
    target.numberNameView = Utils.findRequiredViewAsType(source, R.id.model_law_number_name, "field 'numberNameView'", TextView.class);
    target.numberCloseView = Utils.findRequiredViewAsType(source, R.id.model_law_number_close, "field 'numberCloseView'", RelativeLayout.class);
    target.numberContentView = Utils.findRequiredViewAsType(source, R.id.model_law_number_content, "field 'numberContentView'", LinearLayout.class);
    target.numberTitleView = Utils.findRequiredViewAsType(source, R.id.model_law_number_title, "field 'numberTitleView'", TextView.class);
    target.numberDescView = Utils.findRequiredViewAsType(source, R.id.model_law_number_desc, "field 'numberDescView'", TextView.class);
    // rootView is cast to DrawerLayout, so the law_root_view id must be on a DrawerLayout element.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.law_root_view, "field 'rootView'", DrawerLayout.class);
    target.rightSlideView = Utils.findRequiredViewAsType(source, R.id.menu_right_slide, "field 'rightSlideView'", RelativeLayout.class);
    target.rightBarView = Utils.findRequiredView(source, R.id.model_law_right_bar, "field 'rightBarView'");
    target.rightBackView = Utils.findRequiredViewAsType(source, R.id.model_law_right_back, "field 'rightBackView'", RelativeLayout.class);
    target.rightTitleView = Utils.findRequiredViewAsType(source, R.id.model_law_right_title, "field 'rightTitleView'", TextView.class);
    target.rightCreateView = Utils.findRequiredViewAsType(source, R.id.model_law_right_create, "field 'rightCreateView'", ImageView.class);
    // rightListView is a plain androidx RecyclerView, unlike the NoSRecycleView and XRecyclerView
    // lists above.
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.model_law_right_list, "field 'rightListView'", RecyclerView.class);
    target.deepLayoutView = Utils.findRequiredViewAsType(source, R.id.save_ask_deep_layout, "field 'deepLayoutView'", RelativeLayout.class);
    target.deepNoTextView = Utils.findRequiredViewAsType(source, R.id.save_ask_deep_no_content, "field 'deepNoTextView'", TextView.class);
    target.deepContentView = Utils.findRequiredViewAsType(source, R.id.save_ask_deep_content_view, "field 'deepContentView'", LinearLayout.class);
    target.deepImgView = Utils.findRequiredViewAsType(source, R.id.save_ask_deep_content_status, "field 'deepImgView'", ImageView.class);
    target.deepContentTextView = Utils.findRequiredViewAsType(source, R.id.save_ask_deep_content1, "field 'deepContentTextView'", TextView.class);
    target.deepContentLineView = Utils.findRequiredViewAsType(source, R.id.save_ask_deep_content2, "field 'deepContentLineView'", TextView.class);
    target.caseNumberLayout = Utils.findRequiredViewAsType(source, R.id.model_case_number_layout, "field 'caseNumberLayout'", RelativeLayout.class);
    target.caseNumberView = Utils.findRequiredViewAsType(source, R.id.model_case_number_view, "field 'caseNumberView'", LinearLayout.class);
    target.numberThinkView = Utils.findRequiredViewAsType(source, R.id.model_case_number_think, "field 'numberThinkView'", TextView.class);
    // numberSmartView and numberPointView expect ConstraintLayout, which needs the androidx
    // constraintlayout dependency at runtime.
    target.numberSmartView = Utils.findRequiredViewAsType(source, R.id.model_case_number_smart, "field 'numberSmartView'", ConstraintLayout.class);
    target.numberPointView = Utils.findRequiredViewAsType(source, R.id.model_case_number_point, "field 'numberPointView'", ConstraintLayout.class);
    target.numberAllView = Utils.findRequiredViewAsType(source, R.id.model_case_number_all, "field 'numberAllView'", TextView.class);
    target.numberThinkLine = Utils.findRequiredView(source, R.id.model_case_number_think_line, "field 'numberThinkLine'");
    target.numberSmartLine = Utils.findRequiredView(source, R.id.model_case_number_smart_line, "field 'numberSmartLine'");
    target.numberPointLine = Utils.findRequiredView(source, R.id.model_case_number_point_line, "field 'numberPointLine'");
    target.numberContentText = Utils.findRequiredViewAsType(source, R.id.model_case_number_content, "field 'numberContentText'", TextView.class);
    target.caseNumberReplay = Utils.findRequiredViewAsType(source, R.id.model_case_number_replay, "field 'caseNumberReplay'", LinearLayout.class);
    target.aiVoiceView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_view, "field 'aiVoiceView'", RelativeLayout.class);
    target.voiceOutView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_out, "field 'voiceOutView'", ImageView.class);
    target.aiVoiceClickView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_logo, "field 'aiVoiceClickView'", ImageView.class);
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
    // Last lookup. A field added to the activity needs a matching line here and a matching null in
    // unbind(), or it stays unbound or stays referenced.
    target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.iv_animation_img, "field 'ivAnimationImg'", ImageView.class);
  }

  /**
   * Releases the view references held in the activity's fields. A second call throws, because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LawModelActivity target = this.target;
    // Guards against a double unbind. The exception is the only signal that this binding was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binding's own reference before the fields, so this object no longer points at the
    // activity even while the fields are being reset.
    this.target = null;

    // From here on, each bound field is set back to null. Activity code that reads these fields
    // after unbind sees null and must not assume the views are still there.
    target.barView = null;
    target.backView = null;
    target.titleView = null;
    target.menuView = null;
    target.lawLayoutView = null;
    target.contentView = null;
    target.deepView = null;
    target.deepImageView = null;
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
    target.saveAskView = null;
    target.saveTitleView = null;
    target.aiView = null;
    target.aiImgView = null;
    target.aiTextView = null;
    target.analyseView = null;
    target.analyseImgView = null;
    target.analyseTextView = null;
    target.aiLineView = null;
    target.analyseLineView = null;
    target.saveContentView = null;
    target.ruleView = null;
    target.ruleImgView = null;
    target.ruleTextView = null;
    target.ruleListView = null;
    target.caseView = null;
    target.caseListView = null;
    target.numberLayout = null;
    target.numberView = null;
    target.numberNameView = null;
    target.numberCloseView = null;
    target.numberContentView = null;
    target.numberTitleView = null;
    target.numberDescView = null;
    target.rootView = null;
    target.rightSlideView = null;
    target.rightBarView = null;
    target.rightBackView = null;
    target.rightTitleView = null;
    target.rightCreateView = null;
    target.rightListView = null;
    target.deepLayoutView = null;
    target.deepNoTextView = null;
    target.deepContentView = null;
    target.deepImgView = null;
    target.deepContentTextView = null;
    target.deepContentLineView = null;
    target.caseNumberLayout = null;
    target.caseNumberView = null;
    target.numberThinkView = null;
    target.numberSmartView = null;
    target.numberPointView = null;
    target.numberAllView = null;
    target.numberThinkLine = null;
    target.numberSmartLine = null;
    target.numberPointLine = null;
    target.numberContentText = null;
    target.caseNumberReplay = null;
    target.aiVoiceView = null;
    target.voiceOutView = null;
    target.aiVoiceClickView = null;
    target.rlAnimation = null;
    // Completes the reset and mirrors the final assignment in the constructor. The two lists have
    // to stay in step.
    target.ivAnimationImg = null;
  }
}
