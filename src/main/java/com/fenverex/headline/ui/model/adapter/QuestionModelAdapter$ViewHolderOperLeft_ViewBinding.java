/*
 * Binds the views of a QuestionModelAdapter.ViewHolderOperLeft from one item view: the constructor
 * looks up 48 views by id and stores each in a holder field, and unbind nulls the same 48 fields.
 * After binding, the holder can show, hide or fill each section of the item through these fields
 * alone, with no further lookups. Binding finishes in the constructor before any holder field is
 * read, and unbind may run only once.
 */
package com.fenverex.headline.ui.model.adapter;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class QuestionModelAdapter$ViewHolderOperLeft_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set once in the constructor and nulled by unbind, which also
   * marks this binding as spent.
   */
  private QuestionModelAdapter.ViewHolderOperLeft target;

  /**
   * Runs on the UI thread, where Android views are meant to be touched.
   */
  @UiThread
  public QuestionModelAdapter$ViewHolderOperLeft_ViewBinding(
      QuestionModelAdapter.ViewHolderOperLeft target, View source) {
    this.target = target;

    // Lookups run top to bottom and stop at the first failure. A missing id throws
    // IllegalStateException naming the field, and a view of another class throws too, so every id
    // below must be present under source with the stated type.
    target.leftCheckImg = Utils.findRequiredViewAsType(source, R.id.item_left_photo_check, "field 'leftCheckImg'", ImageView.class);
    target.leftCheckShare = Utils.findRequiredViewAsType(source, R.id.item_left_check_view, "field 'leftCheckShare'", ImageView.class);
    // The photo is looked up as CircleImageView, a library subclass of ImageView, so the layout
    // must declare that class for this id rather than a plain ImageView.
    target.leftTextPhoto = Utils.findRequiredViewAsType(source, R.id.item_left_photo_img, "field 'leftTextPhoto'", CircleImageView.class);
    target.leftTopView = Utils.findRequiredViewAsType(source, R.id.item_left_top_view, "field 'leftTopView'", RelativeLayout.class);
    target.leftLawHor = Utils.findRequiredViewAsType(source, R.id.item_left_horizontal_view, "field 'leftLawHor'", LinearLayout.class);
    // The rule ids feed four guide fields: a container, its image, its text and its line.
    target.leftGuideView = Utils.findRequiredViewAsType(source, R.id.item_left_rule_view, "field 'leftGuideView'", LinearLayout.class);
    target.leftGuideImg = Utils.findRequiredViewAsType(source, R.id.item_left_rule_img, "field 'leftGuideImg'", ImageView.class);
    target.leftGuideText = Utils.findRequiredViewAsType(source, R.id.item_left_rule_text, "field 'leftGuideText'", TextView.class);
    target.leftGuideLine = Utils.findRequiredViewAsType(source, R.id.item_left_rule_line, "field 'leftGuideLine'", ImageView.class);
    // The cases ids likewise give a container with its image, text and line. They are distinct
    // from item_left_case_view and the item_left_case_list ids further down, which are bound to
    // other fields.
    target.leftCaseView = Utils.findRequiredViewAsType(source, R.id.item_left_cases_view, "field 'leftCaseView'", LinearLayout.class);
    target.leftCaseImg = Utils.findRequiredViewAsType(source, R.id.item_left_cases_img, "field 'leftCaseImg'", ImageView.class);
    target.leftCaseText = Utils.findRequiredViewAsType(source, R.id.item_left_cases_text, "field 'leftCaseText'", TextView.class);
    target.leftCaseLine = Utils.findRequiredViewAsType(source, R.id.item_left_cases_line, "field 'leftCaseLine'", ImageView.class);
    // Tab container and its two tab layouts.
    target.topTabView = Utils.findRequiredViewAsType(source, R.id.item_left_tab_view, "field 'topTabView'", LinearLayout.class);
    target.topTabLawView = Utils.findRequiredViewAsType(source, R.id.item_left_law_view, "field 'topTabLawView'", LinearLayout.class);
    target.topTabAiView = Utils.findRequiredViewAsType(source, R.id.item_left_ai_view, "field 'topTabAiView'", LinearLayout.class);
    // Loading row: a RelativeLayout with image, text and arrow children.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.item_left_loading_view, "field 'loadingView'", RelativeLayout.class);
    target.loadingImgView = Utils.findRequiredViewAsType(source, R.id.item_left_loading_img, "field 'loadingImgView'", ImageView.class);
    target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.item_left_loading_text, "field 'loadingTextView'", TextView.class);
    target.loadingArrowView = Utils.findRequiredViewAsType(source, R.id.item_left_loading_arrow, "field 'loadingArrowView'", ImageView.class);
    // NoSRecycleView comes from this app's widget package. The view at this id must be an instance
    // of it, and the same holds for ruleListView and leftRelatedCases.
    target.fileListView = Utils.findRequiredViewAsType(source, R.id.item_left_file_list_view, "field 'fileListView'", NoSRecycleView.class);
    target.leftTextContent = Utils.findRequiredViewAsType(source, R.id.item_left_content_view, "field 'leftTextContent'", TextView.class);
    target.ruleContentView = Utils.findRequiredViewAsType(source, R.id.item_left_rule_content_view, "field 'ruleContentView'", LinearLayout.class);
    target.ruleListView = Utils.findRequiredViewAsType(source, R.id.item_left_rule_content_list, "field 'ruleListView'", NoSRecycleView.class);
    // The view at this id must be a LinearLayout, whatever the field name suggests.
    target.caseTipTextView = Utils.findRequiredViewAsType(source, R.id.item_left_case_view, "field 'caseTipTextView'", LinearLayout.class);
    target.caseListView = Utils.findRequiredViewAsType(source, R.id.item_left_case_list_view, "field 'caseListView'", LinearLayout.class);
    target.leftRelatedCases = Utils.findRequiredViewAsType(source, R.id.item_left_case_list_data, "field 'leftRelatedCases'", NoSRecycleView.class);
    target.caseListMore = Utils.findRequiredViewAsType(source, R.id.item_left_case_list_more, "field 'caseListMore'", TextView.class);
    // Bottom row: a container and five action layouts (flush, key, share, copy, advice), then two
    // ImageViews for good and bad.
    target.leftBottomView = Utils.findRequiredViewAsType(source, R.id.item_left_bottom_view, "field 'leftBottomView'", LinearLayout.class);
    target.leftTextReflush = Utils.findRequiredViewAsType(source, R.id.item_left_flush_view, "field 'leftTextReflush'", LinearLayout.class);
    target.leftTextKey = Utils.findRequiredViewAsType(source, R.id.item_left_key_view, "field 'leftTextKey'", LinearLayout.class);
    target.leftTextShare = Utils.findRequiredViewAsType(source, R.id.item_left_share_view, "field 'leftTextShare'", LinearLayout.class);
    target.leftTextCopy = Utils.findRequiredViewAsType(source, R.id.item_left_copy_view, "field 'leftTextCopy'", LinearLayout.class);
    target.leftTextAdvice = Utils.findRequiredViewAsType(source, R.id.item_left_advice_view, "field 'leftTextAdvice'", LinearLayout.class);
    target.leftTextGood = Utils.findRequiredViewAsType(source, R.id.item_left_good_view, "field 'leftTextGood'", ImageView.class);
    target.leftTextBad = Utils.findRequiredViewAsType(source, R.id.item_left_bad_view, "field 'leftTextBad'", ImageView.class);
    // The deep ids give a RelativeLayout that holds a no-content text and a content layout with a
    // status image and two TextViews.
    target.deepView = Utils.findRequiredViewAsType(source, R.id.item_left_deep_layout, "field 'deepView'", RelativeLayout.class);
    target.deepNoTextView = Utils.findRequiredViewAsType(source, R.id.item_left_deep_no_content, "field 'deepNoTextView'", TextView.class);
    target.deepContentView = Utils.findRequiredViewAsType(source, R.id.item_left_deep_content_view, "field 'deepContentView'", LinearLayout.class);
    target.deepImgView = Utils.findRequiredViewAsType(source, R.id.item_left_deep_content_status, "field 'deepImgView'", ImageView.class);
    target.deepContentTextView = Utils.findRequiredViewAsType(source, R.id.item_left_deep_content1, "field 'deepContentTextView'", TextView.class);
    // deepContentLineView is looked up as a TextView, so the layout must use a TextView at this
    // id.
    target.deepContentLineView = Utils.findRequiredViewAsType(source, R.id.item_left_deep_content2, "field 'deepContentLineView'", TextView.class);
    // leftTextLoading is the ai_search_one_key RelativeLayout. The five views after it come from
    // ids under the same ai_search_one_key prefix, for load, fail and success.
    target.leftTextLoading = Utils.findRequiredViewAsType(source, R.id.ai_search_one_key, "field 'leftTextLoading'", RelativeLayout.class);
    target.keyLoadView = Utils.findRequiredViewAsType(source, R.id.ai_search_one_key_load, "field 'keyLoadView'", LinearLayout.class);
    target.keyLoadImgView = Utils.findRequiredViewAsType(source, R.id.ai_search_one_key_load_img, "field 'keyLoadImgView'", ImageView.class);
    target.keyLoadFailView = Utils.findRequiredViewAsType(source, R.id.ai_search_one_key_fail, "field 'keyLoadFailView'", LinearLayout.class);
    target.keyLoadSuccessView = Utils.findRequiredViewAsType(source, R.id.ai_search_one_key_success, "field 'keyLoadSuccessView'", LinearLayout.class);
    target.keyLoadSuccessTextView = Utils.findRequiredViewAsType(source, R.id.ai_search_one_key_success_text, "field 'keyLoadSuccessTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionModelAdapter.ViewHolderOperLeft target = this.target;
    // A second unbind finds target already null and throws. Nulling this.target before the fields
    // below is what arms that check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, 48 in all, so the holder keeps no
    // reference to the item's views. A field added to the constructor must be added here too.
    target.leftCheckImg = null;
    target.leftCheckShare = null;
    target.leftTextPhoto = null;
    target.leftTopView = null;
    target.leftLawHor = null;
    target.leftGuideView = null;
    target.leftGuideImg = null;
    target.leftGuideText = null;
    target.leftGuideLine = null;
    target.leftCaseView = null;
    target.leftCaseImg = null;
    target.leftCaseText = null;
    target.leftCaseLine = null;
    target.topTabView = null;
    target.topTabLawView = null;
    target.topTabAiView = null;
    target.loadingView = null;
    target.loadingImgView = null;
    target.loadingTextView = null;
    target.loadingArrowView = null;
    target.fileListView = null;
    target.leftTextContent = null;
    target.ruleContentView = null;
    target.ruleListView = null;
    target.caseTipTextView = null;
    target.caseListView = null;
    target.leftRelatedCases = null;
    target.caseListMore = null;
    target.leftBottomView = null;
    target.leftTextReflush = null;
    target.leftTextKey = null;
    target.leftTextShare = null;
    target.leftTextCopy = null;
    target.leftTextAdvice = null;
    target.leftTextGood = null;
    target.leftTextBad = null;
    target.deepView = null;
    target.deepNoTextView = null;
    target.deepContentView = null;
    target.deepImgView = null;
    target.deepContentTextView = null;
    target.deepContentLineView = null;
    target.leftTextLoading = null;
    target.keyLoadView = null;
    target.keyLoadImgView = null;
    target.keyLoadFailView = null;
    target.keyLoadSuccessView = null;
    target.keyLoadSuccessTextView = null;
  }
}
