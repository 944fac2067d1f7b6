/*
 * Fills the six view fields of the vertical-list row holder with views looked up by id in a row
 * view, and clears them again on unbind. Each lookup in the constructor checks that the view
 * exists and has the field's type. unbind nulls the stored holder first, so it can run only once
 * per binding, and a second call throws.
 */
package com.fenverex.headline.ui.majorcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainMajorcaseVerticalAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MainMajorcaseVerticalAdapter.MyViewHolder target;

  @UiThread
  public MainMajorcaseVerticalAdapter$MyViewHolder_ViewBinding(
      MainMajorcaseVerticalAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type stops construction with an error naming the quoted
    // field.
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsDate = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tvNewsDate'", TextView.class);
    target.ivNewsClose = Utils.findRequiredViewAsType(source, R.id.iv_news_close, "field 'ivNewsClose'", ImageView.class);
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMajorcaseVerticalAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewsImage = null;
    target.tvNewsTitle = null;
    target.tvNewsDate = null;
    target.ivNewsClose = null;
    target.llTitleLayout = null;
    target.llRootView = null;
  }
}
