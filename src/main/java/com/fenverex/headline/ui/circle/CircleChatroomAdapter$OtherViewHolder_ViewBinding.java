/*
 * Binds the three views of a chatroom row to the holder's fields by looking each one up by id in
 * the row view, and clears those fields again on unbind.
 */
package com.fenverex.headline.ui.circle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the holder until unbind, so the field doubles as the marker of whether unbinding has
 * already happened.
 */
public class CircleChatroomAdapter$OtherViewHolder_ViewBinding implements Unbinder {
  private CircleChatroomAdapter.OtherViewHolder target;

  @UiThread
  public CircleChatroomAdapter$OtherViewHolder_ViewBinding(CircleChatroomAdapter.OtherViewHolder target,
      View source) {
    this.target = target;

    target.ivRoomImg = Utils.findRequiredViewAsType(source, R.id.iv_room_img, "field 'ivRoomImg'", CircleImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomLastMsg = Utils.findRequiredViewAsType(source, R.id.tv_room_last_msg, "field 'tvRoomLastMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleChatroomAdapter.OtherViewHolder target = this.target;
    // Unbinding works once per binding; a second call finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRoomImg = null;
    target.tvRoomName = null;
    target.tvRoomLastMsg = null;
  }
}
