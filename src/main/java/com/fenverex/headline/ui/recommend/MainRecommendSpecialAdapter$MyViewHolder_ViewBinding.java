/*
 * Finds the five views of one special-item row in the inflated layout and assigns them to the
 * holder's fields, and unbind nulls them again. Each lookup throws if its id is missing from the
 * layout or the view there has the wrong type.
 */
package com.fenverex.headline.ui.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainRecommendSpecialAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MainRecommendSpecialAdapter.MyViewHolder target;

  @UiThread
  public MainRecommendSpecialAdapter$MyViewHolder_ViewBinding(
      MainRecommendSpecialAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The lookups use the same ids the holder declares in its @BindView annotations, so the two
    // must be kept in step.
    target.ivSpecialImg = Utils.findRequiredViewAsType(source, R.id.iv_special_img, "field 'ivSpecialImg'", ImageView.class);
    target.tvSpecialTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_title, "field 'tvSpecialTitle'", TextView.class);
    target.tvSpecialType = Utils.findRequiredViewAsType(source, R.id.tv_special_type, "field 'tvSpecialType'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecommendSpecialAdapter.MyViewHolder target = this.target;
    // target doubles as the bound flag: once it is cleared, any further unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpecialImg = null;
    target.tvSpecialTitle = null;
    target.tvSpecialType = null;
    target.cvRootView = null;
    target.llRootView = null;
  }
}
