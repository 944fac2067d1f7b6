/*
 * Binds the thirty-six views of TabLawFragment's layout to its fields by id and sets them all back
 * to null in unbind. The lookups run in groups. First come four option rows with their texts. Then
 * the content list with its loading, end, limit, empty-state and chat views. Last, a save_ask
 * section with title, AI, analysis, rule and case parts. Every lookup is required, so a layout
 * missing any of these ids fails when the binding is constructed rather than at first use.
 */
package com.fenverex.headline.ui.question.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TabLawFragment_ViewBinding implements Unbinder {
  private TabLawFragment target;

  /**
   * source must be the root of the inflated fragment layout; the fragment's fields are filled in
   * place as each lookup succeeds.
   */
  @UiThread
  public TabLawFragment_ViewBinding(TabLawFragment target, View source) {
    this.target = target;

    target.newView = Utils.findRequiredViewAsType(source, R.id.question_law_new, "field 'newView'", ScrollView.class);
    // The four option rows and their texts follow one order, one to four; each row has a matching
    // text id ending in _text.
    target.oneView = Utils.findRequiredViewAsType(source, R.id.question_law_one, "field 'oneView'", LinearLayout.class);
    target.twoView = Utils.findRequiredViewAsType(source, R.id.question_law_two, "field 'twoView'", LinearLayout.class);
    target.threeView = Utils.findRequiredViewAsType(source, R.id.question_law_three, "field 'threeView'", LinearLayout.class);
    target.fourView = Utils.findRequiredViewAsType(source, R.id.question_law_four, "field 'fourView'", LinearLayout.class);
    target.oneTextView = Utils.findRequiredViewAsType(source, R.id.question_law_one_text, "field 'oneTextView'", TextView.class);
    target.twoTextView = Utils.findRequiredViewAsType(source, R.id.question_law_two_text, "field 'twoTextView'", TextView.class);
    target.threeTextView = Utils.findRequiredViewAsType(source, R.id.question_law_three_text, "field 'threeTextView'", TextView.class);
    target.fourTextView = Utils.findRequiredViewAsType(source, R.id.question_law_four_text, "field 'fourTextView'", TextView.class);
    target.contentListView = Utils.findRequiredViewAsType(source, R.id.question_ask_content_list, "field 'contentListView'", XRecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.question_ask_loading, "field 'loadingView'", LinearLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.question_ask_load_img, "field 'loadingImg'", ImageView.class);
    target.endView = Utils.findRequiredViewAsType(source, R.id.view_goto_end, "field 'endView'", ImageView.class);
    // These four ids, and question_model_chat below, are shared with TabAiFragment's binding, so
    // both layouts must declare them with the same types.
    target.vipView = Utils.findRequiredViewAsType(source, R.id.ll_limit_times, "field 'vipView'", LinearLayout.class);
    target.timesView = Utils.findRequiredViewAsType(source, R.id.tv_text_limit_times, "field 'timesView'", TextView.class);
    target.allView = Utils.findRequiredViewAsType(source, R.id.tv_text_limit_all, "field 'allView'", TextView.class);
    target.buyView = Utils.findRequiredViewAsType(source, R.id.tv_text_limit_times_open, "field 'buyView'", TextView.class);
    target.noneView = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'noneView'", LinearLayout.class);
    target.modelChat = Utils.findRequiredViewAsType(source, R.id.question_model_chat, "field 'modelChat'", LinearLayout.class);
    target.saveAskView = Utils.findRequiredViewAsType(source, R.id.save_ask_view, "field 'saveAskView'", ScrollView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.save_ask_title, "field 'titleView'", TextView.class);
    target.aiView = Utils.findRequiredViewAsType(source, R.id.save_ask_ai_view, "field 'aiView'", LinearLayout.class);
    target.aiImgView = Utils.findRequiredViewAsType(source, R.id.save_ask_ai_img, "field 'aiImgView'", ImageView.class);
    target.aiTextView = Utils.findRequiredViewAsType(source, R.id.save_ask_ai_text, "field 'aiTextView'", TextView.class);
    target.analyseView = Utils.findRequiredViewAsType(source, R.id.save_ask_analyse_view, "field 'analyseView'", LinearLayout.class);
    target.analyseImgView = Utils.findRequiredViewAsType(source, R.id.save_ask_analyse_img, "field 'analyseImgView'", ImageView.class);
    target.analyseTextView = Utils.findRequiredViewAsType(source, R.id.save_ask_analyse_text, "field 'analyseTextView'", TextView.class);
    // The two line views are found without a type check, so any View type in the layout satisfies
    // them.
    target.aiLineView = Utils.findRequiredView(source, R.id.save_ask_ai_line, "field 'aiLineView'");
    target.analyseLineView = Utils.findRequiredView(source, R.id.save_ask_analyse_line, "field 'analyseLineView'");
    target.contentView = Utils.findRequiredViewAsType(source, R.id.save_ask_content, "field 'contentView'", TextView.class);
    target.ruleView = Utils.findRequiredViewAsType(source, R.id.save_ask_rule_view, "field 'ruleView'", LinearLayout.class);
    target.ruleImgView = Utils.findRequiredViewAsType(source, R.id.save_ask_rule_img, "field 'ruleImgView'", ImageView.class);
    target.ruleTextView = Utils.findRequiredViewAsType(source, R.id.save_ask_rule_text, "field 'ruleTextView'", TextView.class);
    // ruleListView and caseListView use the same NoSRecycleView type as the list in
    // TabAiFragment's share holder.
    target.ruleListView = Utils.findRequiredViewAsType(source, R.id.save_ask_rule_list, "field 'ruleListView'", NoSRecycleView.class);
    target.caseView = Utils.findRequiredViewAsType(source, R.id.save_ask_case_view, "field 'caseView'", LinearLayout.class);
    target.caseListView = Utils.findRequiredViewAsType(source, R.id.save_ask_case_list, "field 'caseListView'", NoSRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabLawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of target before clearing, so a second call fails at the check above.
    this.target = null;

    // Fields are cleared in the order they were bound, leaving the fragment with no view
    // references from this layout.
    target.newView = null;
    target.oneView = null;
    target.twoView = null;
    target.threeView = null;
    target.fourView = null;
    target.oneTextView = null;
    target.twoTextView = null;
    target.threeTextView = null;
    target.fourTextView = null;
    target.contentListView = null;
    target.loadingView = null;
    target.loadingImg = null;
    target.endView = null;
    target.vipView = null;
    target.timesView = null;
    target.allView = null;
    target.buyView = null;
    target.noneView = null;
    target.modelChat = null;
    target.saveAskView = null;
    target.titleView = null;
    target.aiView = null;
    target.aiImgView = null;
    target.aiTextView = null;
    target.analyseView = null;
    target.analyseImgView = null;
    target.analyseTextView = null;
    target.aiLineView = null;
    target.analyseLineView = null;
    target.contentView = null;
    target.ruleView = null;
    target.ruleImgView = null;
    target.ruleTextView = null;
    target.ruleListView = null;
    target.caseView = null;
    target.caseListView = null;
  }
}
