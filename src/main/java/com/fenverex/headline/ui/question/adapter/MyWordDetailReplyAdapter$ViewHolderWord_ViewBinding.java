/*
 * Connects the five view fields of a MyWordDetailReplyAdapter row holder to an inflated
 * item_my_word_detail_reply layout and later clears them. ButterKnife.bind in the holder's
 * constructor creates this binding, and unbind may run once per instance.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyWordDetailReplyAdapter$ViewHolderWord_ViewBinding implements Unbinder {
  private MyWordDetailReplyAdapter.ViewHolderWord target;

  @UiThread
  public MyWordDetailReplyAdapter$ViewHolderWord_ViewBinding(
      MyWordDetailReplyAdapter.ViewHolderWord target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the field, at holder
    // creation.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_my_word_detail_reply, "field 'itemView'", LinearLayout.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.item_my_word_detail_reply_photo, "field 'photoView'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_my_word_detail_reply_name, "field 'nameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.item_my_word_detail_reply_time, "field 'timeView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_my_word_detail_reply_content, "field 'contentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWordDetailReplyAdapter.ViewHolderWord target = this.target;
    // Clearing target first makes any later unbind call throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.photoView = null;
    target.nameView = null;
    target.timeView = null;
    target.contentView = null;
  }
}
