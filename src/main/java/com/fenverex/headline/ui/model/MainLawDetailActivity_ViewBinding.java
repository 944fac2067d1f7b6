/*
 * Binds the nine view fields of the law detail activity to their ids and nulls them all on unbind.
 * The activity-only constructor uses the window's decor view as the lookup root, so it must run
 * after setContentView.
 */
package com.fenverex.headline.ui.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainLawDetailActivity_ViewBinding implements Unbinder {
  private MainLawDetailActivity target;

  @UiThread
  public MainLawDetailActivity_ViewBinding(MainLawDetailActivity target) {
    // Delegates with the whole window as the root, so any view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainLawDetailActivity_ViewBinding(MainLawDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so the layout must keep all nine ids.
    target.backView = Utils.findRequiredViewAsType(source, R.id.main_law_detail_back, "field 'backView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.main_law_detail_title, "field 'titleView'", TextView.class);
    target.moreView = Utils.findRequiredViewAsType(source, R.id.main_law_detail_more, "field 'moreView'", RelativeLayout.class);
    target.collectView = Utils.findRequiredViewAsType(source, R.id.main_law_detail_collect, "field 'collectView'", LinearLayout.class);
    target.contentImgView = Utils.findRequiredViewAsType(source, R.id.main_law_detail_collect_img, "field 'contentImgView'", ImageView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.main_law_detail_share, "field 'shareView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.main_law_detail_scroll, "field 'scrollView'", ScrollView.class);
    target.titleView1 = Utils.findRequiredViewAsType(source, R.id.main_law_detail_title1, "field 'titleView1'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.main_law_detail_content, "field 'contentView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainLawDetailActivity target = this.target;
    // Unbinding twice throws here. The fields are cleared only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.titleView = null;
    target.moreView = null;
    target.collectView = null;
    target.contentImgView = null;
    target.shareView = null;
    target.scrollView = null;
    target.titleView1 = null;
    target.contentView = null;
  }
}
