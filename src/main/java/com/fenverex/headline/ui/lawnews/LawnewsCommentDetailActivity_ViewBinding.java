/*
 * Connects the fields of the comment detail screen to views in its window, and releases them
 * again. The one-argument constructor searches the activity's decor view, so the content view must
 * already be set. The two-argument constructor assigns each of the seventeen views by id. unbind
 * sets the same fields to null and throws if called twice.
 */
package com.fenverex.headline.ui.lawnews;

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

public class LawnewsCommentDetailActivity_ViewBinding implements Unbinder {
  private LawnewsCommentDetailActivity target;

  @UiThread
  public LawnewsCommentDetailActivity_ViewBinding(LawnewsCommentDetailActivity target) {
    // Uses the whole window's decor view as the search root, so this must run after the activity
    // has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawnewsCommentDetailActivity_ViewBinding(LawnewsCommentDetailActivity target,
      View source) {
    this.target = target;

    // statusBarView and viewLine are looked up without a type check and stored as plain View.
    // Every other field is checked against the stated class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The list must be an XRecyclerView in the layout; a plain RecyclerView there would fail this
    // type check and throw.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvRecommentWrite = Utils.findRequiredViewAsType(source, R.id.tv_recomment_write, "field 'tvRecommentWrite'", TextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivNewsShare = Utils.findRequiredViewAsType(source, R.id.iv_news_share, "field 'ivNewsShare'", ImageView.class);
    target.ivNewsLike = Utils.findRequiredViewAsType(source, R.id.iv_news_like, "field 'ivNewsLike'", ImageView.class);
    target.tvNewsLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_like_number, "field 'tvNewsLikeNumber'", TextView.class);
    target.rlNewsLike = Utils.findRequiredViewAsType(source, R.id.rl_news_like, "field 'rlNewsLike'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawnewsCommentDetailActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer reaches its views through these references
    // after unbinding.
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
    target.tvRecommentWrite = null;
    target.llBottomLayout = null;
    target.viewLine = null;
    target.ivNewsShare = null;
    target.ivNewsLike = null;
    target.tvNewsLikeNumber = null;
    target.rlNewsLike = null;
  }
}
