/*
 * Wires the three views of one hot-list row into a HotLegalcaseAdapter.MyViewHolder and releases
 * them again. The constructor looks each view up by id under source and casts it, throwing with
 * the field's name if a view is missing or of the wrong type. unbind nulls the same fields.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class HotLegalcaseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HotLegalcaseAdapter.MyViewHolder target;

  @UiThread
  public HotLegalcaseAdapter$MyViewHolder_ViewBinding(HotLegalcaseAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivHotNewsImg = Utils.findRequiredViewAsType(source, R.id.iv_hot_news_img, "field 'ivHotNewsImg'", ImageView.class);
    target.tvHotNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_news_title, "field 'tvHotNewsTitle'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseAdapter.MyViewHolder target = this.target;
    // Once target has been cleared, a second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHotNewsImg = null;
    target.tvHotNewsTitle = null;
    target.llRootView = null;
  }
}
