/*
 * Binds each view field of TabLawFragment.ViewHolderShare to its view in the inflated share layout
 * through ButterKnife's Utils lookups, and clears those fields again in unbind. The constructor
 * stores the holder in target so that unbind can null the same fields later. A binding can be
 * unbound only once, because a second call finds target already cleared and throws.
 */
package com.fenverex.headline.ui.question.fragment;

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

/**
 * ButterKnife.bind finds this class by its name, so renaming it or the nested holder class stops
 * the holder's fields from being bound.
 */
public class TabLawFragment$ViewHolderShare_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It becomes null after unbind, which marks this binding as
   * spent.
   */
  private TabLawFragment.ViewHolderShare target;

  /**
   * Looks up every listed view in source during construction, so the layout passed in must contain
   * all of these ids.
   */
  @UiThread
  public TabLawFragment$ViewHolderShare_ViewBinding(TabLawFragment.ViewHolderShare target,
      View source) {
    // Kept so that unbind can reach the same holder without being given it again.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // requested class. The quoted field name only feeds that error message.
    target.shareView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_view, "field 'shareView'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_scroll, "field 'scrollView'", ScrollView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.share_ask_content_title, "field 'titleView'", TextView.class);
    target.aiImgView = Utils.findRequiredViewAsType(source, R.id.share_ask_ai_img, "field 'aiImgView'", ImageView.class);
    target.aiTextView = Utils.findRequiredViewAsType(source, R.id.share_ask_ai_text, "field 'aiTextView'", TextView.class);
    target.analyseImgView = Utils.findRequiredViewAsType(source, R.id.share_ask_analyse_img, "field 'analyseImgView'", ImageView.class);
    target.analyseTextView = Utils.findRequiredViewAsType(source, R.id.share_ask_analyse_text, "field 'analyseTextView'", TextView.class);
    // The two line views are plain View fields, so findRequiredView only checks that the view
    // exists and casts nothing.
    target.aiLineView = Utils.findRequiredView(source, R.id.share_ask_ai_line, "field 'aiLineView'");
    target.analyseLineView = Utils.findRequiredView(source, R.id.share_ask_analyse_line, "field 'analyseLineView'");
    target.askContentView = Utils.findRequiredViewAsType(source, R.id.share_ask_content, "field 'askContentView'", TextView.class);
    target.ruleView = Utils.findRequiredViewAsType(source, R.id.share_ask_rule_view, "field 'ruleView'", LinearLayout.class);
    target.ruleImgView = Utils.findRequiredViewAsType(source, R.id.share_ask_rule_img, "field 'ruleImgView'", ImageView.class);
    target.ruleTextView = Utils.findRequiredViewAsType(source, R.id.share_ask_rule_text, "field 'ruleTextView'", TextView.class);
    target.ruleListView = Utils.findRequiredViewAsType(source, R.id.share_law_rule_list, "field 'ruleListView'", NoSRecycleView.class);
    target.caseView = Utils.findRequiredViewAsType(source, R.id.share_ask_case_view, "field 'caseView'", LinearLayout.class);
    target.caseListView = Utils.findRequiredViewAsType(source, R.id.share_law_case_list, "field 'caseListView'", NoSRecycleView.class);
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

  /**
   * The CallSuper annotation makes lint require overriding unbind methods to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabLawFragment.ViewHolderShare target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as spent from this point on.
    this.target = null;

    // Nulling each field lets the holder drop its references to the dialog layout's views.
    target.shareView = null;
    target.scrollView = null;
    target.titleView = null;
    target.aiImgView = null;
    target.aiTextView = null;
    target.analyseImgView = null;
    target.analyseTextView = null;
    target.aiLineView = null;
    target.analyseLineView = null;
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
    target.weblogView = null;
  }
}
