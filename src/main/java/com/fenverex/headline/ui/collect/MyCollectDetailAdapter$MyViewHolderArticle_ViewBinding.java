/*
 * Binds eight views of an article row to the fields of its holder and releases them on unbind. All
 * lookups happen once, in the constructor, against the row's root view. Unbind nulls the holder
 * reference first and then each field, so the holder no longer keeps these views alive.
 */
package com.fenverex.headline.ui.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyCollectDetailAdapter$MyViewHolderArticle_ViewBinding implements Unbinder {
  private MyCollectDetailAdapter.MyViewHolderArticle target;

  @UiThread
  public MyCollectDetailAdapter$MyViewHolderArticle_ViewBinding(
      MyCollectDetailAdapter.MyViewHolderArticle target, View source) {
    this.target = target;

    // Ids such as tv_title and iv_select are also used by other row bindings in this package. Any
    // layout used with this holder must define all eight ids, or construction stops with an
    // IllegalStateException.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_discussNum = Utils.findRequiredViewAsType(source, R.id.tv_discuss_num, "field 'tv_discussNum'", TextView.class);
    target.tvArticleDate = Utils.findRequiredViewAsType(source, R.id.tv_article_date, "field 'tvArticleDate'", TextView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.llImageView = Utils.findRequiredViewAsType(source, R.id.ll_image_view, "field 'llImageView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectDetailAdapter.MyViewHolderArticle target = this.target;
    // A second unbind finds target already null and fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_discussNum = null;
    target.tvArticleDate = null;
    target.ivMove = null;
    target.ivSelect = null;
    target.llImageView = null;
    target.rlRootView = null;
    target.llContentView = null;
  }
}
