/*
 * Binds the fourteen views of ContractModelActivity.ViewHolderShare, the share dialog's poster
 * area and its share targets, from a given source view, and clears them all on unbind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ContractModelActivity$ViewHolderShare_ViewBinding implements Unbinder {
  private ContractModelActivity.ViewHolderShare target;

  @UiThread
  public ContractModelActivity$ViewHolderShare_ViewBinding(ContractModelActivity.ViewHolderShare target,
                                                           View source) {
    this.target = target;

    // The first five views use ids with the dialog_share_contract_ prefix: container, scroll area,
    // avatar, question and content.
    target.shareView = Utils.findRequiredViewAsType(source, R.id.dialog_share_contract_view, "field 'shareView'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.dialog_share_contract_scroll, "field 'scrollView'", ScrollView.class);
    target.userPhotoView = Utils.findRequiredViewAsType(source, R.id.dialog_share_contract_photo, "field 'userPhotoView'", CircleImageView.class);
    target.shareQuestionView = Utils.findRequiredViewAsType(source, R.id.dialog_share_contract_question, "field 'shareQuestionView'", TextView.class);
    target.shareContentView = Utils.findRequiredViewAsType(source, R.id.dialog_share_contract_content, "field 'shareContentView'", TextView.class);
    // From here on the ids use the dialog_question_share_ prefix, so the inflated layout must
    // contain both sets of ids.
    target.textView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_text, "field 'textView'", TextView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_close, "field 'closeView'", ImageView.class);
    target.photoImgView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_photo_view, "field 'photoImgView'", ImageView.class);
    target.photoTextView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_photo_text, "field 'photoTextView'", TextView.class);
    // These five LinearLayouts are the tappable targets for the poster, WeChat, moments, DingTalk
    // and Weibo sharing.
    target.haiBaoView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_photo, "field 'haiBaoView'", LinearLayout.class);
    target.wechatView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_wechat, "field 'wechatView'", LinearLayout.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_circle, "field 'circleView'", LinearLayout.class);
    target.dingView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_ding, "field 'dingView'", LinearLayout.class);
    target.weblogView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_weblog, "field 'weblogView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractModelActivity.ViewHolderShare target = this.target;
    // Unbinding twice throws IllegalStateException instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer references views of a dismissed dialog. Any
    // later use of them throws NullPointerException.
    target.shareView = null;
    target.scrollView = null;
    target.userPhotoView = null;
    target.shareQuestionView = null;
    target.shareContentView = null;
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
