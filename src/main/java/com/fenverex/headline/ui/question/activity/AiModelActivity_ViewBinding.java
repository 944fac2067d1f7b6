/*
 * Connects an AiModelActivity to the views of its layout. The constructor finds each view by id
 * under a root view, casts it to the field's class and stores it in the activity; unbind later
 * sets every one of those fields back to null. The one-argument constructor searches the window's
 * decor view, so the content view must already be set when it runs. Any id that is not found, or
 * whose view is of another class, makes the constructor throw, so the layout and these fields have
 * to change together. After unbind the bound fields are null, and a second unbind throws.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.MyRoundLayout;
import com.fenverex.headline.widget.NoSRecycleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so whoever keeps the returned binding can release all the views with one
 * call.
 */
public class AiModelActivity_ViewBinding implements Unbinder {
  /**
   * The only state here, and it also records whether unbind has already run: it is set in the
   * constructor and nulled by unbind.
   */
  private AiModelActivity target;

  /**
   * Uses the activity's decor view as the search root; it contains the whole window, including the
   * content view set by setContentView.
   */
  @UiThread
  public AiModelActivity_ViewBinding(AiModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is made under source, so an id outside that subtree is reported as missing.
   */
  @UiThread
  public AiModelActivity_ViewBinding(AiModelActivity target, View source) {
    this.target = target;

    // findRequiredView returns a plain View with no class check. It is used here and for the three
    // line views further down, whose fields accept any View.
    target.barView = Utils.findRequiredView(source, R.id.ai_status_bar, "field 'barView'");
    // findRequiredViewAsType checks that the found view is an instance of the given class before
    // returning it. The quoted field name appears in the exception message when the id is missing
    // or the class does not match.
    target.backView = Utils.findRequiredViewAsType(source, R.id.ai_back_view, "field 'backView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.ai_title_view, "field 'titleView'", TextView.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.ai_menu_view, "field 'menuView'", ConstraintLayout.class);
    target.pointView = Utils.findRequiredViewAsType(source, R.id.ai_menu_point, "field 'pointView'", ImageView.class);
    // Each statement reads only source and writes a different field, so the order of these lookups
    // does not change the result.
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.ai_bottom_view, "field 'bottomView'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.ai_content_view, "field 'contentView'", EditText.class);
    target.deepView = Utils.findRequiredViewAsType(source, R.id.ai_send_deep_view, "field 'deepView'", LinearLayout.class);
    target.deepImageView = Utils.findRequiredViewAsType(source, R.id.ai_send_deep_img, "field 'deepImageView'", ImageView.class);
    target.voiceView = Utils.findRequiredViewAsType(source, R.id.ai_send_voice, "field 'voiceView'", ImageView.class);
    target.sendView = Utils.findRequiredViewAsType(source, R.id.ai_send_view, "field 'sendView'", ImageView.class);
    target.bottomTabView = Utils.findRequiredViewAsType(source, R.id.ai_tab_view, "field 'bottomTabView'", LinearLayout.class);
    target.chatView = Utils.findRequiredViewAsType(source, R.id.ai_model_chat, "field 'chatView'", LinearLayout.class);
    target.lawyerView = Utils.findRequiredViewAsType(source, R.id.ai_model_lawyer, "field 'lawyerView'", LinearLayout.class);
    target.sessionView = Utils.findRequiredViewAsType(source, R.id.ai_model_session, "field 'sessionView'", LinearLayout.class);
    // Looked up as XRecyclerView, so the layout must declare that class or a subclass at this id;
    // a plain RecyclerView there fails the type check.
    target.modelListView = Utils.findRequiredViewAsType(source, R.id.ai_model_list, "field 'modelListView'", XRecyclerView.class);
    target.endView = Utils.findRequiredViewAsType(source, R.id.ai_goto_end, "field 'endView'", ImageView.class);
    // MyRoundLayout and NoSRecycleView come from the app's widget package, and the same class
    // check applies to them.
    target.editContentView = Utils.findRequiredViewAsType(source, R.id.ai_edit_list, "field 'editContentView'", MyRoundLayout.class);
    // Typed as the AndroidX RecyclerView, unlike modelListView above.
    target.editListView = Utils.findRequiredViewAsType(source, R.id.ai_edit_list_view, "field 'editListView'", RecyclerView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.ai_limit_times, "field 'timeView'", LinearLayout.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.ai_limit_times_text, "field 'timeTextView'", TextView.class);
    target.allTextView = Utils.findRequiredViewAsType(source, R.id.ai_limit_all_text, "field 'allTextView'", TextView.class);
    target.timeBuyView = Utils.findRequiredViewAsType(source, R.id.ai_limit_times_open, "field 'timeBuyView'", TextView.class);
    // All ai_share views are required, so every one of them must exist in the layout for binding
    // to succeed.
    target.shareContentView = Utils.findRequiredViewAsType(source, R.id.ai_share_root_view, "field 'shareContentView'", RelativeLayout.class);
    target.shareScrollView = Utils.findRequiredViewAsType(source, R.id.ai_share_content_scroll, "field 'shareScrollView'", ScrollView.class);
    target.shareListView = Utils.findRequiredViewAsType(source, R.id.ai_share_content_list, "field 'shareListView'", NoSRecycleView.class);
    target.shareCodeView = Utils.findRequiredViewAsType(source, R.id.ai_share_content_eqcode, "field 'shareCodeView'", ImageView.class);
    target.bottomShareView = Utils.findRequiredViewAsType(source, R.id.ai_share_view, "field 'bottomShareView'", MyRoundLayout.class);
    target.bottomShareTextView = Utils.findRequiredViewAsType(source, R.id.ai_share_text, "field 'bottomShareTextView'", TextView.class);
    target.bottomShareCloseView = Utils.findRequiredViewAsType(source, R.id.ai_share_close, "field 'bottomShareCloseView'", ImageView.class);
    target.bottomSharePhotoView = Utils.findRequiredViewAsType(source, R.id.ai_share_photo, "field 'bottomSharePhotoView'", LinearLayout.class);
    target.bottomSharePhotoImg = Utils.findRequiredViewAsType(source, R.id.ai_share_photo_img, "field 'bottomSharePhotoImg'", ImageView.class);
    target.bottomSharePhotoText = Utils.findRequiredViewAsType(source, R.id.ai_share_photo_text, "field 'bottomSharePhotoText'", TextView.class);
    target.bottomShareWechat = Utils.findRequiredViewAsType(source, R.id.ai_share_wechat, "field 'bottomShareWechat'", LinearLayout.class);
    target.bottomShareCircle = Utils.findRequiredViewAsType(source, R.id.ai_share_circle, "field 'bottomShareCircle'", LinearLayout.class);
    target.bottomShareDing = Utils.findRequiredViewAsType(source, R.id.ai_share_ding, "field 'bottomShareDing'", LinearLayout.class);
    target.bottomShareWeblog = Utils.findRequiredViewAsType(source, R.id.ai_share_weblog, "field 'bottomShareWeblog'", LinearLayout.class);
    // This id must resolve to a DrawerLayout or a subclass of it.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.model_ai_root_view, "field 'rootView'", DrawerLayout.class);
    target.rightSlideView = Utils.findRequiredViewAsType(source, R.id.menu_right_slide, "field 'rightSlideView'", RelativeLayout.class);
    target.slideTabView = Utils.findRequiredViewAsType(source, R.id.menu_right_slide_tabs, "field 'slideTabView'", LinearLayout.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.menu_left_info, "field 'infoView'", LinearLayout.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.menu_left_photo, "field 'photoView'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.menu_left_name, "field 'nameView'", TextView.class);
    // The session, ask and word groups each bind four views in the same pattern: a RelativeLayout
    // tab, a TextView label, a plain View line and a TextView number. Adding a group means adding
    // all four here and in unbind.
    target.sessionTabView = Utils.findRequiredViewAsType(source, R.id.menu_left_session, "field 'sessionTabView'", RelativeLayout.class);
    target.sessionTextView = Utils.findRequiredViewAsType(source, R.id.menu_left_session_text, "field 'sessionTextView'", TextView.class);
    // A plain View lookup like barView, so any view class is accepted at this id.
    target.sessionLineView = Utils.findRequiredView(source, R.id.menu_left_session_line, "field 'sessionLineView'");
    target.sessionNumberView = Utils.findRequiredViewAsType(source, R.id.menu_left_session_number, "field 'sessionNumberView'", TextView.class);
    target.askTabView = Utils.findRequiredViewAsType(source, R.id.menu_left_ask, "field 'askTabView'", RelativeLayout.class);
    target.askTextView = Utils.findRequiredViewAsType(source, R.id.menu_left_ask_text, "field 'askTextView'", TextView.class);
    target.askLineView = Utils.findRequiredView(source, R.id.menu_left_ask_line, "field 'askLineView'");
    target.askNumberView = Utils.findRequiredViewAsType(source, R.id.menu_left_ask_number, "field 'askNumberView'", TextView.class);
    target.wordTabView = Utils.findRequiredViewAsType(source, R.id.menu_left_word, "field 'wordTabView'", RelativeLayout.class);
    target.wordTextView = Utils.findRequiredViewAsType(source, R.id.menu_left_word_text, "field 'wordTextView'", TextView.class);
    target.wordLineView = Utils.findRequiredView(source, R.id.menu_left_word_line, "field 'wordLineView'");
    target.wordNumberView = Utils.findRequiredViewAsType(source, R.id.menu_left_word_number, "field 'wordNumberView'", TextView.class);
    // The layout must use a FrameLayout or a subclass at this id.
    target.fragmentContentView = Utils.findRequiredViewAsType(source, R.id.menu_left_content, "field 'fragmentContentView'", FrameLayout.class);
    // The model_ai_number views form a group of two RelativeLayouts, the layout and its close
    // view, followed by two TextViews.
    target.aiNumberView = Utils.findRequiredViewAsType(source, R.id.model_ai_number_layout, "field 'aiNumberView'", RelativeLayout.class);
    target.aiNumberCloseView = Utils.findRequiredViewAsType(source, R.id.model_ai_number_close, "field 'aiNumberCloseView'", RelativeLayout.class);
    target.aiNumberNameView = Utils.findRequiredViewAsType(source, R.id.model_ai_number_name, "field 'aiNumberNameView'", TextView.class);
    target.aiNumberContentView = Utils.findRequiredViewAsType(source, R.id.model_ai_number_content, "field 'aiNumberContentView'", TextView.class);
    // The menu_right_slide lookups continue here, apart from the first two above.
    target.slideOrderView = Utils.findRequiredViewAsType(source, R.id.menu_right_slide_order, "field 'slideOrderView'", LinearLayout.class);
    target.rightBack = Utils.findRequiredViewAsType(source, R.id.menu_right_slide_close, "field 'rightBack'", TextView.class);
    target.rightList = Utils.findRequiredViewAsType(source, R.id.menu_right_slide_tip_list, "field 'rightList'", RecyclerView.class);
    target.rightContent = Utils.findRequiredViewAsType(source, R.id.menu_right_slide_tip_content, "field 'rightContent'", FrameLayout.class);
    // The rl_ and iv_ ids use a different prefix but are found under the same source in the same
    // way.
    target.aiVoiceView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_view, "field 'aiVoiceView'", RelativeLayout.class);
    target.voiceOutView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_out, "field 'voiceOutView'", ImageView.class);
    target.aiVoiceClickView = Utils.findRequiredViewAsType(source, R.id.rl_ai_voice_logo, "field 'aiVoiceClickView'", ImageView.class);
    target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
    target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.iv_animation_img, "field 'ivAnimationImg'", ImageView.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.ai_cancel_view, "field 'cancelView'", TextView.class);
    target.commitView = Utils.findRequiredViewAsType(source, R.id.ai_commit_view, "field 'commitView'", RelativeLayout.class);
    target.commitTextView = Utils.findRequiredViewAsType(source, R.id.ai_commit_text, "field 'commitTextView'", TextView.class);
    // If any lookup throws, the fields assigned before it stay set on the activity, and no binding
    // object is returned to clear them.
    target.publishView = Utils.findRequiredViewAsType(source, R.id.ai_model_publish, "field 'publishView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled before the views are released.
    AiModelActivity target = this.target;
    // A null target means unbind already ran; throwing here turns a double unbind into an
    // immediate error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so the activity no
    // longer references the views. A field added to the constructor must be added here as well.
    target.barView = null;
    target.backView = null;
    target.titleView = null;
    target.menuView = null;
    target.pointView = null;
    target.bottomView = null;
    target.contentView = null;
    target.deepView = null;
    target.deepImageView = null;
    target.voiceView = null;
    target.sendView = null;
    target.bottomTabView = null;
    target.chatView = null;
    target.lawyerView = null;
    target.sessionView = null;
    target.modelListView = null;
    target.endView = null;
    target.editContentView = null;
    target.editListView = null;
    target.timeView = null;
    target.timeTextView = null;
    target.allTextView = null;
    target.timeBuyView = null;
    target.shareContentView = null;
    target.shareScrollView = null;
    target.shareListView = null;
    target.shareCodeView = null;
    target.bottomShareView = null;
    target.bottomShareTextView = null;
    target.bottomShareCloseView = null;
    target.bottomSharePhotoView = null;
    target.bottomSharePhotoImg = null;
    target.bottomSharePhotoText = null;
    target.bottomShareWechat = null;
    target.bottomShareCircle = null;
    target.bottomShareDing = null;
    target.bottomShareWeblog = null;
    // Clearing rootView only drops the activity's reference; the DrawerLayout and its children are
    // left unchanged.
    target.rootView = null;
    target.rightSlideView = null;
    target.slideTabView = null;
    target.infoView = null;
    target.photoView = null;
    target.nameView = null;
    target.sessionTabView = null;
    target.sessionTextView = null;
    target.sessionLineView = null;
    target.sessionNumberView = null;
    target.askTabView = null;
    target.askTextView = null;
    target.askLineView = null;
    target.askNumberView = null;
    target.wordTabView = null;
    target.wordTextView = null;
    target.wordLineView = null;
    target.wordNumberView = null;
    target.fragmentContentView = null;
    target.aiNumberView = null;
    target.aiNumberCloseView = null;
    target.aiNumberNameView = null;
    target.aiNumberContentView = null;
    target.slideOrderView = null;
    target.rightBack = null;
    target.rightList = null;
    target.rightContent = null;
    target.aiVoiceView = null;
    target.voiceOutView = null;
    target.aiVoiceClickView = null;
    target.rlAnimation = null;
    target.ivAnimationImg = null;
    target.cancelView = null;
    target.commitView = null;
    target.commitTextView = null;
    // After this line every bound field is null, so activity code that reads one later gets null.
    target.publishView = null;
  }
}
