/*
 * Binds the activity's title bar, comment list and bottom action bar views by id, and clears them
 * on unbind. The one-argument constructor looks them up in the window's decor view, so it must run
 * after setContentView has set the layout; the two-argument form takes any root view. After
 * unbind, the activity's view fields are null, which is why callbacks such as the comment load's
 * final step check recyclerview before use.
 */
package com.fenverex.headline.ui.circle;

import android.view.View;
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

public class CircleSpecialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Keeps the activity as its target until unbind, which uses a null target to detect a repeat
   * call.
   */
  private CircleSpecialDetailActivity target;

  @UiThread
  public CircleSpecialDetailActivity_ViewBinding(CircleSpecialDetailActivity target) {
    // The decor view is the root of the whole window, so the lookups cover the layout set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleSpecialDetailActivity_ViewBinding(CircleSpecialDetailActivity target, View source) {
    this.target = target;

    // statusBarView and viewLine are plain View fields, so they are looked up without a type
    // check; the other lookups also fail when the view found has a different class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivNewsShare = Utils.findRequiredViewAsType(source, R.id.iv_news_share, "field 'ivNewsShare'", ImageView.class);
    target.ivNewsCollect = Utils.findRequiredViewAsType(source, R.id.iv_news_collect, "field 'ivNewsCollect'", ImageView.class);
    target.ivNewsLike = Utils.findRequiredViewAsType(source, R.id.iv_news_like, "field 'ivNewsLike'", ImageView.class);
    target.tvNewsLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_like_number, "field 'tvNewsLikeNumber'", TextView.class);
    target.rlNewsLike = Utils.findRequiredViewAsType(source, R.id.rl_news_like, "field 'rlNewsLike'", RelativeLayout.class);
    target.ivNewsInfo = Utils.findRequiredViewAsType(source, R.id.iv_news_info, "field 'ivNewsInfo'", ImageView.class);
    target.tvRecommentWrite = Utils.findRequiredViewAsType(source, R.id.tv_recomment_write, "field 'tvRecommentWrite'", TextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleSpecialDetailActivity target = this.target;
    // Unbinding twice throws, because the stored target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any later use of these
    // fields must handle null.
    target.statusBarView = null;
    target.backBtn = null;
    target.llBackLayout = null;
    target.titleNameText = null;
    target.titleNameBottomText = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.ivNewsShare = null;
    target.ivNewsCollect = null;
    target.ivNewsLike = null;
    target.tvNewsLikeNumber = null;
    target.rlNewsLike = null;
    target.ivNewsInfo = null;
    target.tvRecommentWrite = null;
    target.llBottomLayout = null;
    target.viewLine = null;
  }
}
