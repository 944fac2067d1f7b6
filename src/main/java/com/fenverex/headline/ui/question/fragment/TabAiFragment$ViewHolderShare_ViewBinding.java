/*
 * Binds the twelve views of TabAiFragment's share holder to the holder's fields by id and clears
 * them on unbind. These range from its outer layout and scroll area to the rows for each share
 * target. The constructor must receive the view that the share layout was inflated into. Every
 * lookup is required and throws if an id is missing or its view has another type. unbind leaves
 * the holder with all twelve fields null, and only the first call succeeds.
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

public class TabAiFragment$ViewHolderShare_ViewBinding implements Unbinder {
  private TabAiFragment.ViewHolderShare target;

  @UiThread
  public TabAiFragment$ViewHolderShare_ViewBinding(TabAiFragment.ViewHolderShare target, View source) {
    this.target = target;

    // The holder's fields are assigned directly from this class, so they must stay non-private and
    // keep exactly these types.
    target.shareView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_view, "field 'shareView'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_scroll, "field 'scrollView'", ScrollView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_list, "field 'listView'", NoSRecycleView.class);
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
    TabAiFragment.ViewHolderShare target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call fails at the null
    // check above instead of clearing again.
    this.target = null;

    target.shareView = null;
    target.scrollView = null;
    target.listView = null;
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
