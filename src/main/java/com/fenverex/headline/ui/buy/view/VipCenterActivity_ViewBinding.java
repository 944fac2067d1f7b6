/*
 * Binds each annotated view field of VipCenterActivity to its view by resource id, and clears
 * those fields again on unbind. The constructor looks up every id in a source view. A target-only
 * call uses the activity's window decor view as that source. unbind can run only once per binding.
 */
package com.fenverex.headline.ui.buy.view;

import android.view.View;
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

public class VipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the fields are already cleared.
   */
  private VipCenterActivity target;

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // Searching from the decor view covers every view in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the source; the quoted field name is
    // used in that error message. The AsType calls below also cast the view to the given class.
    target.statusBarView = Utils.findRequiredView(source, R.id.score_status_bar, "field 'statusBarView'");
    target.backView = Utils.findRequiredViewAsType(source, R.id.score_back_view, "field 'backView'", RelativeLayout.class);
    target.scoreNumberView = Utils.findRequiredViewAsType(source, R.id.score_number_view, "field 'scoreNumberView'", TextView.class);
    target.scoreDetailView = Utils.findRequiredViewAsType(source, R.id.score_detail_view, "field 'scoreDetailView'", LinearLayout.class);
    target.scoreRuleView = Utils.findRequiredViewAsType(source, R.id.score_rule_view, "field 'scoreRuleView'", TextView.class);
    target.scoreRegisterView = Utils.findRequiredViewAsType(source, R.id.score_register_view, "field 'scoreRegisterView'", TextView.class);
    target.scoreSignView = Utils.findRequiredViewAsType(source, R.id.score_sign_view, "field 'scoreSignView'", TextView.class);
    target.scoreInfoView = Utils.findRequiredViewAsType(source, R.id.score_info_view, "field 'scoreInfoView'", TextView.class);
    target.companyInfoView = Utils.findRequiredViewAsType(source, R.id.score_info_company_view, "field 'companyInfoView'", LinearLayout.class);
    target.companyInfoText = Utils.findRequiredViewAsType(source, R.id.score_info_company_text, "field 'companyInfoText'", TextView.class);
    target.scoreChatView = Utils.findRequiredViewAsType(source, R.id.score_chat_view, "field 'scoreChatView'", TextView.class);
    target.scoreFriendView = Utils.findRequiredViewAsType(source, R.id.score_friend_view, "field 'scoreFriendView'", TextView.class);
    target.friendListView = Utils.findRequiredViewAsType(source, R.id.score_friend_list, "field 'friendListView'", LinearLayout.class);
    target.friendMoreView1 = Utils.findRequiredViewAsType(source, R.id.score_friend_more1, "field 'friendMoreView1'", CircleImageView.class);
    target.friendMoreView2 = Utils.findRequiredViewAsType(source, R.id.score_friend_more2, "field 'friendMoreView2'", CircleImageView.class);
    target.friendMoreView3 = Utils.findRequiredViewAsType(source, R.id.score_friend_more3, "field 'friendMoreView3'", CircleImageView.class);
    target.friendMoreView4 = Utils.findRequiredViewAsType(source, R.id.score_friend_more4, "field 'friendMoreView4'", CircleImageView.class);
    target.friendNumberView = Utils.findRequiredViewAsType(source, R.id.score_friend_number, "field 'friendNumberView'", TextView.class);
    target.changeListView = Utils.findRequiredViewAsType(source, R.id.score_change_list, "field 'changeListView'", NoSRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterActivity target = this.target;
    // Calling unbind a second time fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so any later call sees the binding as already
    // cleared.
    this.target = null;

    target.statusBarView = null;
    target.backView = null;
    target.scoreNumberView = null;
    target.scoreDetailView = null;
    target.scoreRuleView = null;
    target.scoreRegisterView = null;
    target.scoreSignView = null;
    target.scoreInfoView = null;
    target.companyInfoView = null;
    target.companyInfoText = null;
    target.scoreChatView = null;
    target.scoreFriendView = null;
    target.friendListView = null;
    target.friendMoreView1 = null;
    target.friendMoreView2 = null;
    target.friendMoreView3 = null;
    target.friendMoreView4 = null;
    target.friendNumberView = null;
    target.changeListView = null;
  }
}
