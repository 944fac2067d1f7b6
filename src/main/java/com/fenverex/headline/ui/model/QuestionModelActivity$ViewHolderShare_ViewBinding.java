/*
 * Binds twelve view fields of the nested QuestionModelActivity.ViewHolderShare to views found
 * under a given root, and unbind nulls them all. After unbind the holder must not use those
 * fields.
 */
package com.fenverex.headline.ui.model;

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

public class QuestionModelActivity$ViewHolderShare_ViewBinding implements Unbinder
{
  private QuestionModelActivity.ViewHolderShare target;

  /**
   * Only this two-argument constructor exists, so the caller passes the root view explicitly.
   * Every id below must be found under that root, not under the activity window.
   */
  @UiThread
  public QuestionModelActivity$ViewHolderShare_ViewBinding(QuestionModelActivity.ViewHolderShare target, View source)
  {
    this.target = target;

    // Each required lookup throws if the id is missing under source or if the view's class differs
    // from the one given.
    target.shareView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_view, "field 'shareView'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_scroll, "field 'scrollView'", ScrollView.class);
    // listView must be the custom NoSRecycleView widget or a subclass in the layout, or the cast
    // in this lookup fails.
    target.listView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_list, "field 'listView'", NoSRecycleView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_text, "field 'textView'", TextView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_close, "field 'closeView'", ImageView.class);
    target.photoImgView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_photo_view, "field 'photoImgView'", ImageView.class);
    target.photoTextView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_photo_text, "field 'photoTextView'", TextView.class);
    // The last five lookups all expect LinearLayout containers, so each of those layout ids must
    // keep that type.
    target.haiBaoView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_photo, "field 'haiBaoView'", LinearLayout.class);
    target.wechatView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_wechat, "field 'wechatView'", LinearLayout.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_circle, "field 'circleView'", LinearLayout.class);
    target.dingView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_ding, "field 'dingView'", LinearLayout.class);
    target.weblogView = Utils.findRequiredViewAsType(source, R.id.dialog_question_share_weblog, "field 'weblogView'", LinearLayout.class);
  }

  @CallSuper
  public void unbind()
  {
    QuestionModelActivity.ViewHolderShare target = this.target;
    // Calling unbind twice fails here, because the first call sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears every field bound in the constructor, in the same order. A field added to one list
    // must also be added to the other.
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
