/*
 * Looks up MainDiscoverActivity's seven bound views by resource id under a root view and stores
 * them in the activity's fields; unbind later nulls those fields once and throws on a second call.
 */
package com.fenverex.headline.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainDiscoverActivity_ViewBinding implements Unbinder {
  private MainDiscoverActivity target;

  @UiThread
  public MainDiscoverActivity_ViewBinding(MainDiscoverActivity target) {
    // The default root is the decor view, so this works only after setContentView, which is the
    // order onCreate uses before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainDiscoverActivity_ViewBinding(MainDiscoverActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.discover_back_view, "field 'backView'", RelativeLayout.class);
    target.tvSearchMain = Utils.findRequiredViewAsType(source, R.id.tv_search_main, "field 'tvSearchMain'", TextView.class);
    target.llSearchMain = Utils.findRequiredViewAsType(source, R.id.ll_search_main, "field 'llSearchMain'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // statusBarView is a plain View, so it is found without a type check; every other field is
    // checked against its class, and the lookup throws on a missing id or a mismatch.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.btnAddLawCircle = Utils.findRequiredViewAsType(source, R.id.btnAddLawCircle, "field 'btnAddLawCircle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDiscoverActivity target = this.target;
    // The target field doubles as the bound flag: it is null after the first unbind, so a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.tvSearchMain = null;
    target.llSearchMain = null;
    target.tablayout = null;
    target.viewpager = null;
    target.statusBarView = null;
    target.btnAddLawCircle = null;
  }
}
