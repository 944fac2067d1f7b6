/*
 * Wires the twenty-five view fields of LawyerChatActivity to views in its layout and releases them
 * again. The constructor resolves each id in a root view, by default the window's decor view. It
 * throws through ButterKnife's Utils if an id is missing or a typed view is of another class.
 * unbind first drops its own reference to the activity and then nulls every field, so one binding
 * serves one activity once.
 */
package com.fenverex.headline.ui.lawyer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LawyerChatActivity_ViewBinding implements Unbinder {
  private LawyerChatActivity target;

  @UiThread
  public LawyerChatActivity_ViewBinding(LawyerChatActivity target) {
    // Passes the decor view as the root, which contains the chat layout only after setContentView,
    // so binding must follow that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerChatActivity_ViewBinding(LawyerChatActivity target, View source) {
    this.target = target;

    // Both status bar placeholders, this one and statusBarView1, are fetched as plain Views
    // without a type check; every other field is cast to the widget class it declares.
    target.statusBarView = Utils.findRequiredView(source, R.id.lawyer_chat_bar, "field 'statusBarView'");
    target.backView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_back, "field 'backView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_title, "field 'titleView'", TextView.class);
    // The list must be an XRecyclerView from the xrecyclerview library; a plain RecyclerView under
    // this id fails the cast.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_list, "field 'listView'", XRecyclerView.class);
    target.recordView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_record, "field 'recordView'", ImageView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_text, "field 'contentView'", EditText.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_tab, "field 'tabView'", ImageView.class);
    target.sendView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_send, "field 'sendView'", TextView.class);
    target.commonView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_common_view, "field 'commonView'", RelativeLayout.class);
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_record_view, "field 'recordLayout'", RelativeLayout.class);
    target.recordSay = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_record_say, "field 'recordSay'", LinearLayout.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_tags, "field 'tags'", LinearLayout.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_photo, "field 'photoView'", LinearLayout.class);
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_camera, "field 'cameraView'", LinearLayout.class);
    target.fileView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_file, "field 'fileView'", LinearLayout.class);
    // Unlike the other ids here, rl_animation and iv_animation_img lack the lawyer_chat prefix, so
    // renaming them in the layout means changing these two lookups as well.
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
    target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.iv_animation_img, "field 'ivAnimationImg'", ImageView.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_cancel, "field 'cancelView'", TextView.class);
    target.publishView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_publish, "field 'publishView'", LinearLayout.class);
    target.commitView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_commit, "field 'commitView'", TextView.class);
    target.inputView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_input, "field 'inputView'", LinearLayout.class);
    target.moreView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_more, "field 'moreView'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_root_view, "field 'rootView'", RelativeLayout.class);
    target.statusBarView1 = Utils.findRequiredView(source, R.id.lawyer_chat_bar1, "field 'statusBarView1'");
    target.adviceView = Utils.findRequiredViewAsType(source, R.id.lawyer_chat_advice, "field 'adviceView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerChatActivity target = this.target;
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity while a repeated call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 25 fields assigned in the constructor is nulled here; a field added there must
    // also be added here, or it keeps its view after unbind.
    target.statusBarView = null;
    target.backView = null;
    target.titleView = null;
    target.listView = null;
    target.recordView = null;
    target.contentView = null;
    target.tabView = null;
    target.sendView = null;
    target.commonView = null;
    target.recordLayout = null;
    target.recordSay = null;
    target.tags = null;
    target.photoView = null;
    target.cameraView = null;
    target.fileView = null;
    target.rlAnimation = null;
    target.ivAnimationImg = null;
    target.cancelView = null;
    target.publishView = null;
    target.commitView = null;
    target.inputView = null;
    target.moreView = null;
    target.rootView = null;
    target.statusBarView1 = null;
    target.adviceView = null;
  }
}
