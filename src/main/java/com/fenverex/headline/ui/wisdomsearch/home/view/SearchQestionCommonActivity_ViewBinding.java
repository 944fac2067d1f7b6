/*
 * Fills fifteen view fields of SearchQestionCommonActivity from a view tree and clears them again.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. Each lookup throws when the id is missing or, for typed lookups, when
 * the view is of another class, and the message names the field. unbind releases every reference
 * and refuses a second call.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.MyRoundLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchQestionCommonActivity_ViewBinding implements Unbinder {
  private SearchQestionCommonActivity target;

  /**
   * The decor view holds the content only after setContentView, so binding must happen after the
   * layout is set, or the required lookups throw.
   */
  @UiThread
  public SearchQestionCommonActivity_ViewBinding(SearchQestionCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchQestionCommonActivity_ViewBinding(SearchQestionCommonActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'back'", ImageView.class);
    // statusBarView and viewStationKeyBoard are plain View fields, so they use the untyped lookup
    // with no class check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    // The id is checked against XRecyclerView, so the layout must declare that class or a
    // subclass.
    target.rcIdentity = Utils.findRequiredViewAsType(source, R.id.rc_identity, "field 'rcIdentity'", XRecyclerView.class);
    target.etQuestionInput = Utils.findRequiredViewAsType(source, R.id.et_question_input, "field 'etQuestionInput'", EditText.class);
    target.tvSubmitQuestion = Utils.findRequiredViewAsType(source, R.id.tv_submit_question, "field 'tvSubmitQuestion'", TextView.class);
    target.mrRecyclerview = Utils.findRequiredViewAsType(source, R.id.mr_recyclerview, "field 'mrRecyclerview'", MyRoundLayout.class);
    target.viewStationKeyBoard = Utils.findRequiredView(source, R.id.view_station_keyboard, "field 'viewStationKeyBoard'");
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivGotoEnd = Utils.findRequiredViewAsType(source, R.id.iv_goto_end, "field 'ivGotoEnd'", ImageView.class);
    target.ivSoundRecording = Utils.findRequiredViewAsType(source, R.id.iv_sound_recording, "field 'ivSoundRecording'", ImageView.class);
    target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.iv_animation_img, "field 'ivAnimationImg'", ImageView.class);
    target.tvAnimationText = Utils.findRequiredViewAsType(source, R.id.tv_animation_text, "field 'tvAnimationText'", TextView.class);
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchQestionCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind throws instead of silently
    // nulling again.
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity's views can be collected
    // after unbinding.
    target.back = null;
    target.statusBarView = null;
    target.titleNameText = null;
    target.rcIdentity = null;
    target.etQuestionInput = null;
    target.tvSubmitQuestion = null;
    target.mrRecyclerview = null;
    target.viewStationKeyBoard = null;
    target.llRootView = null;
    target.recyclerview = null;
    target.ivGotoEnd = null;
    target.ivSoundRecording = null;
    target.ivAnimationImg = null;
    target.tvAnimationText = null;
    target.rlAnimation = null;
  }
}
