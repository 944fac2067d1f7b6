/*
 * Binds the view fields of QuestionModelActivity to views found by id, and nulls them on unbind.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * one takes any root. Binding runs top to bottom in a fixed order, and the first missing or
 * mistyped view throws, leaving the remaining fields unset. Unbind may run only once. Afterwards
 * all of the activity's bound fields are null, so code that runs later must check them.
 */
package com.fenverex.headline.ui.model;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.MyRoundLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class QuestionModelActivity_ViewBinding implements Unbinder {
    private QuestionModelActivity target;

    @UiThread
    public QuestionModelActivity_ViewBinding(QuestionModelActivity target) {
        // The decor view is the window's root, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionModelActivity_ViewBinding(QuestionModelActivity target, View source) {
        this.target = target;

        // rootView must be a DrawerLayout in the layout, because the lookup casts to that class.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'rootView'", DrawerLayout.class);
        target.shareCancel = Utils.findRequiredViewAsType(source, R.id.question_cancel, "field 'shareCancel'", TextView.class);
        target.shareLayout = Utils.findRequiredViewAsType(source, R.id.question_top_left, "field 'shareLayout'", LinearLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'titleView'", TextView.class);
        // title holds the LinearLayout with id view_top, while titleView is the TextView with id
        // question_title; the two names differ only by a suffix.
        target.title = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'title'", LinearLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.question_back, "field 'back'", ImageView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.question_share, "field 'share'", ImageView.class);
        // findRequiredView does no type check, so shadowView is a plain View and any widget class
        // in the layout is accepted here.
        target.shadowView = Utils.findRequiredView(source, R.id.view_content_shadow, "field 'shadowView'");
        target.menu = Utils.findRequiredViewAsType(source, R.id.question_menu, "field 'menu'", ImageView.class);
        target.shareSure = Utils.findRequiredViewAsType(source, R.id.question_sure, "field 'shareSure'", TextView.class);
        target.record = Utils.findRequiredViewAsType(source, R.id.question_record, "field 'record'", ImageView.class);
        // contentText is bound as an EditText; replacing it in the layout with a plain TextView
        // would make this lookup throw.
        target.contentText = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'contentText'", EditText.class);
        target.send = Utils.findRequiredViewAsType(source, R.id.question_send, "field 'send'", ImageView.class);
        target.sayView = Utils.findRequiredViewAsType(source, R.id.question_say, "field 'sayView'", RelativeLayout.class);
        target.sayLayout = Utils.findRequiredViewAsType(source, R.id.question_say_layout, "field 'sayLayout'", LinearLayout.class);
        target.rlAnimation = Utils.findRequiredViewAsType(source, R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
        target.ivAnimationImg = Utils.findRequiredViewAsType(source, R.id.iv_animation_img, "field 'ivAnimationImg'", ImageView.class);
        // modelList is an XRecyclerView, while recyclerview and rightList use the plain
        // RecyclerView class. A change to the layout must keep each declared type or a subclass.
        target.modelList = Utils.findRequiredViewAsType(source, R.id.question_model_list, "field 'modelList'", XRecyclerView.class);
        // Despite its name, mrRecyclerview is bound as MyRoundLayout, not as a RecyclerView; the
        // cast uses the declared class.
        target.mrRecyclerview = Utils.findRequiredViewAsType(source, R.id.question_recyclerview, "field 'mrRecyclerview'", MyRoundLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.question_list_recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.ivGotoEnd = Utils.findRequiredViewAsType(source, R.id.question_goto_end, "field 'ivGotoEnd'", ImageView.class);
        // The field is named llLlimitTimes in the activity, so the binding must use that exact
        // spelling.
        target.llLlimitTimes = Utils.findRequiredViewAsType(source, R.id.ll_limit_times, "field 'llLlimitTimes'", LinearLayout.class);
        target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_text_limit_times, "field 'tvTimes'", TextView.class);
        target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_text_limit_times_open, "field 'tvOpen'", TextView.class);
        target.llVipShow = Utils.findRequiredViewAsType(source, R.id.ll_no_vip_show, "field 'llVipShow'", LinearLayout.class);
        target.tVipText = Utils.findRequiredViewAsType(source, R.id.ll_no_vip_show_text, "field 'tVipText'", TextView.class);
        target.tvVipBuy = Utils.findRequiredViewAsType(source, R.id.ll_no_vip_show_buy, "field 'tvVipBuy'", TextView.class);
        // The right slide holds three parallel groups, session, ask and word. Each is bound as a
        // RelativeLayout container, a TextView label, an untyped line View and a TextView count.
        target.slideRoot = Utils.findRequiredViewAsType(source, R.id.right_slide, "field 'slideRoot'", LinearLayout.class);
        target.slideSession = Utils.findRequiredViewAsType(source, R.id.right_slide_session, "field 'slideSession'", RelativeLayout.class);
        target.slideSessionText = Utils.findRequiredViewAsType(source, R.id.right_slide_session_text, "field 'slideSessionText'", TextView.class);
        // The line views use findRequiredView, so any View class is accepted for them.
        target.slideSessionLine = Utils.findRequiredView(source, R.id.right_slide_session_line, "field 'slideSessionLine'");
        target.slideSessionNumber = Utils.findRequiredViewAsType(source, R.id.right_slide_session_number, "field 'slideSessionNumber'", TextView.class);
        target.slideAsk = Utils.findRequiredViewAsType(source, R.id.right_slide_ask, "field 'slideAsk'", RelativeLayout.class);
        target.slideAskText = Utils.findRequiredViewAsType(source, R.id.right_slide_ask_text, "field 'slideAskText'", TextView.class);
        target.slideAskLine = Utils.findRequiredView(source, R.id.right_slide_ask_line, "field 'slideAskLine'");
        target.slideAskNumber = Utils.findRequiredViewAsType(source, R.id.right_slide_ask_number, "field 'slideAskNumber'", TextView.class);
        target.slideWord = Utils.findRequiredViewAsType(source, R.id.right_slide_word, "field 'slideWord'", RelativeLayout.class);
        target.slideWordText = Utils.findRequiredViewAsType(source, R.id.right_slide_word_text, "field 'slideWordText'", TextView.class);
        target.slideWordLine = Utils.findRequiredView(source, R.id.right_slide_word_line, "field 'slideWordLine'");
        target.slideWordNumber = Utils.findRequiredViewAsType(source, R.id.right_slide_word_number, "field 'slideWordNumber'", TextView.class);
        target.slideTagContent = Utils.findRequiredViewAsType(source, R.id.right_slide_content, "field 'slideTagContent'", FrameLayout.class);
        target.modelChat = Utils.findRequiredViewAsType(source, R.id.question_model_chat, "field 'modelChat'", LinearLayout.class);
        target.modelLawyer = Utils.findRequiredViewAsType(source, R.id.question_model_lawyer, "field 'modelLawyer'", LinearLayout.class);
        target.modelSession = Utils.findRequiredViewAsType(source, R.id.question_model_session, "field 'modelSession'", LinearLayout.class);
        // rightSlide, rightBack, rightList and rightContent come from the menu_right_slide ids.
        // These are separate from the right_slide ids bound above as slideRoot and its groups.
        target.rightSlide = Utils.findRequiredViewAsType(source, R.id.menu_right_slide, "field 'rightSlide'", LinearLayout.class);
        target.rightBack = Utils.findRequiredViewAsType(source, R.id.menu_right_slide_back, "field 'rightBack'", RelativeLayout.class);
        target.rightList = Utils.findRequiredViewAsType(source, R.id.menu_right_slide_tip_list, "field 'rightList'", RecyclerView.class);
        target.rightContent = Utils.findRequiredViewAsType(source, R.id.menu_right_slide_tip_content, "field 'rightContent'", FrameLayout.class);
        // As the final lookup, bottomView is set only if every earlier id was found.
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'bottomView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the nulling below still
        // reaches the activity.
        QuestionModelActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binder itself no longer holds the activity.
        this.target = null;

        // Every field bound in the constructor is nulled here in the same order. A field added to
        // one list must also be added to the other.
        target.rootView = null;
        target.shareCancel = null;
        target.shareLayout = null;
        target.titleView = null;
        target.title = null;
        target.back = null;
        target.share = null;
        // shadowView and the three line views are plain View fields, and they are nulled like the
        // typed ones.
        target.shadowView = null;
        target.menu = null;
        target.shareSure = null;
        target.record = null;
        target.contentText = null;
        target.send = null;
        target.sayView = null;
        target.sayLayout = null;
        target.rlAnimation = null;
        target.ivAnimationImg = null;
        // From here on, modelList, recyclerview and rightList are null, so activity code that runs
        // later must check these list fields before using them.
        target.modelList = null;
        target.mrRecyclerview = null;
        target.recyclerview = null;
        target.ivGotoEnd = null;
        target.llLlimitTimes = null;
        target.tvTimes = null;
        target.tvOpen = null;
        target.llVipShow = null;
        target.tVipText = null;
        target.tvVipBuy = null;
        target.slideRoot = null;
        target.slideSession = null;
        target.slideSessionText = null;
        target.slideSessionLine = null;
        target.slideSessionNumber = null;
        target.slideAsk = null;
        target.slideAskText = null;
        target.slideAskLine = null;
        target.slideAskNumber = null;
        target.slideWord = null;
        target.slideWordText = null;
        target.slideWordLine = null;
        target.slideWordNumber = null;
        target.slideTagContent = null;
        target.modelChat = null;
        target.modelLawyer = null;
        target.modelSession = null;
        target.rightSlide = null;
        target.rightBack = null;
        target.rightList = null;
        target.rightContent = null;
        target.bottomView = null;
    }
}
