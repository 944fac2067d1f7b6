/*
 * Binds the views of LawModelActivity.ViewHolderShare from a given root view into its fields, then
 * nulls them all again on unbind. The caller must pass the source view, since no constructor takes
 * the target alone. Lookups go by resource id and require each view to exist; most are also
 * checked against a concrete type, while the two line views are taken as plain View. unbind may be
 * called only once per binding.
 */
package com.fenverex.headline.ui.question.activity;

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
import com.fenverex.headline.widget.NoSRecycleView;

public class LawModelActivity$ViewHolderShare_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which both reads and clears it.
   */
  private LawModelActivity.ViewHolderShare target;

  /**
   * Every view is looked up under source, so source must be the root that contains all of these
   * ids.
   */
  @UiThread
  public LawModelActivity$ViewHolderShare_ViewBinding(LawModelActivity.ViewHolderShare target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when an id is absent or the view
    // cannot be cast, quoting the field name in the message.
    target.shareView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_view, "field 'shareView'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_scroll, "field 'scrollView'", ScrollView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.share_ask_content_title, "field 'titleView'", TextView.class);
    target.aiImgView = Utils.findRequiredViewAsType(source, R.id.share_ask_ai_img, "field 'aiImgView'", ImageView.class);
    target.aiTextView = Utils.findRequiredViewAsType(source, R.id.share_ask_ai_text, "field 'aiTextView'", TextView.class);
    target.analyseImgView = Utils.findRequiredViewAsType(source, R.id.share_ask_analyse_img, "field 'analyseImgView'", ImageView.class);
    target.analyseTextView = Utils.findRequiredViewAsType(source, R.id.share_ask_analyse_text, "field 'analyseTextView'", TextView.class);
    // These two go through findRequiredView, which checks only that the id exists and returns a
    // View without casting.
    target.aiLineView = Utils.findRequiredView(source, R.id.share_ask_ai_line, "field 'aiLineView'");
    target.analyseLineView = Utils.findRequiredView(source, R.id.share_ask_analyse_line, "field 'analyseLineView'");
    target.deepView = Utils.findRequiredViewAsType(source, R.id.share_ask_deep_layout, "field 'deepView'", RelativeLayout.class);
    target.noContentView = Utils.findRequiredViewAsType(source, R.id.share_ask_deep_no_content, "field 'noContentView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.share_ask_deep_content_view, "field 'contentView'", LinearLayout.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.share_ask_deep_content1, "field 'contentTextView'", TextView.class);
    target.askContentView = Utils.findRequiredViewAsType(source, R.id.share_ask_content, "field 'askContentView'", TextView.class);
    target.ruleView = Utils.findRequiredViewAsType(source, R.id.share_ask_rule_view, "field 'ruleView'", LinearLayout.class);
    target.ruleImgView = Utils.findRequiredViewAsType(source, R.id.share_ask_rule_img, "field 'ruleImgView'", ImageView.class);
    target.ruleTextView = Utils.findRequiredViewAsType(source, R.id.share_ask_rule_text, "field 'ruleTextView'", TextView.class);
    // Both the rule list and the case list must be NoSRecycleView; a layout using another view
    // class for these ids fails here.
    target.ruleListView = Utils.findRequiredViewAsType(source, R.id.share_law_rule_list, "field 'ruleListView'", NoSRecycleView.class);
    target.caseView = Utils.findRequiredViewAsType(source, R.id.share_ask_case_view, "field 'caseView'", LinearLayout.class);
    target.caseListView = Utils.findRequiredViewAsType(source, R.id.share_law_case_list, "field 'caseListView'", NoSRecycleView.class);
    // Bindings are one field per id, so adding a view to the holder means adding a line here and a
    // matching null in unbind.
    target.textView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_text, "field 'textView'", TextView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_close, "field 'closeView'", ImageView.class);
    target.photoImgView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_photo_view, "field 'photoImgView'", ImageView.class);
    target.photoTextView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_photo_text, "field 'photoTextView'", TextView.class);
    target.haiBaoView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_photo, "field 'haiBaoView'", LinearLayout.class);
    target.wechatView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_wechat, "field 'wechatView'", LinearLayout.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_circle, "field 'circleView'", LinearLayout.class);
    target.dingView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_ding, "field 'dingView'", LinearLayout.class);
    target.weblogView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_weblog, "field 'weblogView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawModelActivity.ViewHolderShare target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views so they can be collected once
    // nothing else holds them.
    target.shareView = null;
    target.scrollView = null;
    target.titleView = null;
    target.aiImgView = null;
    target.aiTextView = null;
    target.analyseImgView = null;
    target.analyseTextView = null;
    target.aiLineView = null;
    target.analyseLineView = null;
    target.deepView = null;
    target.noContentView = null;
    target.contentView = null;
    target.contentTextView = null;
    target.askContentView = null;
    target.ruleView = null;
    target.ruleImgView = null;
    target.ruleTextView = null;
    target.ruleListView = null;
    target.caseView = null;
    target.caseListView = null;
    target.textView = null;
    target.closeView = null;
    target.photoImgView = null;
    target.photoTextView = null;
    target.haiBaoView = null;
    target.wechatView = null;
    target.circleView = null;
    target.dingView = null;
    // This list must match the fields bound in the constructor, or a field keeps its view after
    // unbind.
    target.weblogView = null;
  }
}
