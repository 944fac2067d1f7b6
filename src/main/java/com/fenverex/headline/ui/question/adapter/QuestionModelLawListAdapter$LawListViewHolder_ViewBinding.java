/*
 * Binds each view of a law-answer list row to the matching field of a LawListViewHolder, then
 * clears those fields again. The constructor looks up every field in the row's view tree by
 * resource id. The typed lookups also cast to the declared widget class, so a row layout lacking
 * one of these ids, or holding a different widget type under it, fails at bind time rather than on
 * first use. unbind runs once after the constructor: it nulls every field the constructor set, and
 * a second call throws.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

public class QuestionModelLawListAdapter$LawListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which also marks the bindings
   * as cleared.
   */
  private QuestionModelLawListAdapter.LawListViewHolder target;

  /**
   * Reached from ButterKnife.bind in the holder's constructor, on the UI thread because it touches
   * views.
   */
  @UiThread
  public QuestionModelLawListAdapter$LawListViewHolder_ViewBinding(
      QuestionModelLawListAdapter.LawListViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not found under source, and the quoted text names the
    // field in that error; topView, aiLineView and analyseLineView stay plain Views, so no cast is
    // made for them.
    target.topView = Utils.findRequiredView(source, R.id.item_ask_top_view, "field 'topView'");
    // The typed lookup also casts the found view, so a view of another class under this id stops
    // the bind with an error naming the field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_ask_title, "field 'titleView'", TextView.class);
    target.aiView = Utils.findRequiredViewAsType(source, R.id.item_ask_ai_view, "field 'aiView'", LinearLayout.class);
    target.aiImgView = Utils.findRequiredViewAsType(source, R.id.item_ask_ai_img, "field 'aiImgView'", ImageView.class);
    target.aiTextView = Utils.findRequiredViewAsType(source, R.id.item_ask_ai_text, "field 'aiTextView'", TextView.class);
    target.analyseView = Utils.findRequiredViewAsType(source, R.id.item_ask_analyse_view, "field 'analyseView'", LinearLayout.class);
    target.analyseImgView = Utils.findRequiredViewAsType(source, R.id.item_ask_analyse_img, "field 'analyseImgView'", ImageView.class);
    target.analyseTextView = Utils.findRequiredViewAsType(source, R.id.item_ask_analyse_text, "field 'analyseTextView'", TextView.class);
    target.aiLineView = Utils.findRequiredView(source, R.id.item_ask_ai_line, "field 'aiLineView'");
    target.analyseLineView = Utils.findRequiredView(source, R.id.item_ask_analyse_line, "field 'analyseLineView'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.item_ask_content_loading, "field 'loadingView'", LinearLayout.class);
    target.loadingImgView = Utils.findRequiredViewAsType(source, R.id.item_ask_content_load_img, "field 'loadingImgView'", ImageView.class);
    target.contentLayoutView = Utils.findRequiredViewAsType(source, R.id.item_ask_content_layout, "field 'contentLayoutView'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_ask_content, "field 'contentView'", TextView.class);
    target.ruleView = Utils.findRequiredViewAsType(source, R.id.item_ask_rule_view, "field 'ruleView'", LinearLayout.class);
    target.ruleImgView = Utils.findRequiredViewAsType(source, R.id.item_ask_rule_img, "field 'ruleImgView'", ImageView.class);
    target.ruleTextView = Utils.findRequiredViewAsType(source, R.id.item_ask_rule_text, "field 'ruleTextView'", TextView.class);
    // Both reference lists are cast to NoSRecycleView; the adapter later gives each a
    // LinearLayoutManager and a child adapter on every bind.
    target.ruleListView = Utils.findRequiredViewAsType(source, R.id.item_ask_rule_list, "field 'ruleListView'", NoSRecycleView.class);
    target.caseView = Utils.findRequiredViewAsType(source, R.id.item_ask_case_view, "field 'caseView'", LinearLayout.class);
    target.caseListView = Utils.findRequiredViewAsType(source, R.id.item_ask_case_list, "field 'caseListView'", NoSRecycleView.class);
    target.caseMoreView = Utils.findRequiredViewAsType(source, R.id.item_ask_case_more, "field 'caseMoreView'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.item_ask_bottom_view, "field 'bottomView'", LinearLayout.class);
    target.replayView = Utils.findRequiredViewAsType(source, R.id.item_ask_bottom_replay, "field 'replayView'", LinearLayout.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.item_ask_bottom_share, "field 'shareView'", LinearLayout.class);
    target.downloadView = Utils.findRequiredViewAsType(source, R.id.item_ask_bottom_download, "field 'downloadView'", LinearLayout.class);
    target.deepView = Utils.findRequiredViewAsType(source, R.id.item_ask_deep_layout, "field 'deepView'", RelativeLayout.class);
    target.deepNoTextView = Utils.findRequiredViewAsType(source, R.id.item_ask_deep_no_content, "field 'deepNoTextView'", TextView.class);
    target.deepContentView = Utils.findRequiredViewAsType(source, R.id.item_ask_deep_content_view, "field 'deepContentView'", LinearLayout.class);
    // deepImgView is the expand or collapse toggle of the reasoning block; the two TextViews below
    // hold its full text and its collapsed text.
    target.deepImgView = Utils.findRequiredViewAsType(source, R.id.item_ask_deep_content_status, "field 'deepImgView'", ImageView.class);
    target.deepContentTextView = Utils.findRequiredViewAsType(source, R.id.item_ask_deep_content1, "field 'deepContentTextView'", TextView.class);
    target.deepContentLineView = Utils.findRequiredViewAsType(source, R.id.item_ask_deep_content2, "field 'deepContentLineView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the holder into a local before nulling this.target still lets its fields be cleared
    // after the binding has dropped its own reference.
    QuestionModelLawListAdapter.LawListViewHolder target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the two lists must stay in step; a
    // field missed here would keep its view reachable through the holder.
    target.topView = null;
    target.titleView = null;
    target.aiView = null;
    target.aiImgView = null;
    target.aiTextView = null;
    target.analyseView = null;
    target.analyseImgView = null;
    target.analyseTextView = null;
    target.aiLineView = null;
    target.analyseLineView = null;
    target.loadingView = null;
    target.loadingImgView = null;
    target.contentLayoutView = null;
    target.contentView = null;
    target.ruleView = null;
    target.ruleImgView = null;
    target.ruleTextView = null;
    target.ruleListView = null;
    target.caseView = null;
    target.caseListView = null;
    target.caseMoreView = null;
    target.bottomView = null;
    target.replayView = null;
    target.shareView = null;
    target.downloadView = null;
    target.deepView = null;
    target.deepNoTextView = null;
    target.deepContentView = null;
    target.deepImgView = null;
    target.deepContentTextView = null;
    target.deepContentLineView = null;
  }
}
