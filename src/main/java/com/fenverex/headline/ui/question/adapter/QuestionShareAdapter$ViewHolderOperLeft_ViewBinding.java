/*
 * Connects each view field of the left answer holder to its view in the row layout, and later
 * releases those fields. The constructor resolves every id through Utils.findRequiredViewAsType,
 * which fails if a view is missing or is not of the expected class, so the layout must contain all
 * 23 ids. unbind clears the stored holder first, then nulls the same fields, and may run only once
 * after construction.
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

public class QuestionShareAdapter$ViewHolderOperLeft_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is null after unbind, and that null is the marker that
   * the bindings were cleared.
   */
  private QuestionShareAdapter.ViewHolderOperLeft target;

  /**
   * Must run on the main thread, as the UiThread annotation states. It dereferences target and
   * source without null checks.
   */
  @UiThread
  public QuestionShareAdapter$ViewHolderOperLeft_ViewBinding(
      QuestionShareAdapter.ViewHolderOperLeft target, View source) {
    this.target = target;

    // The quoted field description appears only in the error message when a lookup fails.
    target.leftTopView = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_top, "field 'leftTopView'", RelativeLayout.class);
    target.leftLawHor = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_horizontal, "field 'leftLawHor'", LinearLayout.class);
    target.leftGuideView = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_guide, "field 'leftGuideView'", LinearLayout.class);
    target.leftGuideImg = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_guide_img, "field 'leftGuideImg'", ImageView.class);
    target.leftGuideText = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_guide_text, "field 'leftGuideText'", TextView.class);
    target.leftGuideLine = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_guide_line, "field 'leftGuideLine'", ImageView.class);
    target.leftCaseImg = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_cases_img, "field 'leftCaseImg'", ImageView.class);
    target.leftCaseText = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_cases_text, "field 'leftCaseText'", TextView.class);
    target.leftCaseLine = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_cases_line, "field 'leftCaseLine'", ImageView.class);
    target.leftTabView = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_tab, "field 'leftTabView'", LinearLayout.class);
    target.leftNumberView = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_number, "field 'leftNumberView'", RelativeLayout.class);
    target.leftNumberTextView = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_number_text, "field 'leftNumberTextView'", TextView.class);
    target.leftNumberImgView = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_number_arrow, "field 'leftNumberImgView'", ImageView.class);
    target.leftTextContent = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_content, "field 'leftTextContent'", TextView.class);
    target.leftRuleView = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_rule, "field 'leftRuleView'", LinearLayout.class);
    // Both list fields must be NoSRecycleView instances in the layout, or the typed lookup fails
    // for that field.
    target.leftRuleListView = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_rule_list, "field 'leftRuleListView'", NoSRecycleView.class);
    target.leftCaseTextView = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_case_text, "field 'leftCaseTextView'", LinearLayout.class);
    target.leftCaseList = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_case_view, "field 'leftCaseList'", LinearLayout.class);
    target.leftCaseListView = Utils.findRequiredViewAsType(source, R.id.item_question_left_share_case_list, "field 'leftCaseListView'", NoSRecycleView.class);
    // The reasoning-panel views use the item_share_deep prefix, but they are looked up in the same
    // source view as the rest.
    target.deepView = Utils.findRequiredViewAsType(source, R.id.item_share_deep_view, "field 'deepView'", RelativeLayout.class);
    target.noContentView = Utils.findRequiredViewAsType(source, R.id.item_share_deep_no_content, "field 'noContentView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_share_deep_content_view, "field 'contentView'", LinearLayout.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.item_share_deep_content1, "field 'contentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionShareAdapter.ViewHolderOperLeft target = this.target;
    // A second call throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder no longer refers to views
    // of the unbound layout.
    target.leftTopView = null;
    target.leftLawHor = null;
    target.leftGuideView = null;
    target.leftGuideImg = null;
    target.leftGuideText = null;
    target.leftGuideLine = null;
    target.leftCaseImg = null;
    target.leftCaseText = null;
    target.leftCaseLine = null;
    target.leftTabView = null;
    target.leftNumberView = null;
    target.leftNumberTextView = null;
    target.leftNumberImgView = null;
    target.leftTextContent = null;
    target.leftRuleView = null;
    target.leftRuleListView = null;
    target.leftCaseTextView = null;
    target.leftCaseList = null;
    target.leftCaseListView = null;
    target.deepView = null;
    target.noContentView = null;
    target.contentView = null;
    target.contentTextView = null;
  }
}
