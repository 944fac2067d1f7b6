/*
 * Binds MyAboutUsActivity's title-bar views, the URL text and the web view to its fields, and
 * clears them again. The constructor resolves each id under a root view. unbind nulls every field
 * and throws if it is called a second time.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyAboutUsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which blocks a second unbind.
   */
  private MyAboutUsActivity target;

  @UiThread
  public MyAboutUsActivity_ViewBinding(MyAboutUsActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAboutUsActivity_ViewBinding(MyAboutUsActivity target, View source) {
    this.target = target;

    // statusBarView is fetched as a plain View with no cast. The other fields are checked against
    // their declared class, and a missing or mistyped view throws IllegalStateException naming the
    // field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvAboutUsUrl = Utils.findRequiredViewAsType(source, R.id.tv_about_us_url, "field 'tvAboutUsUrl'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAboutUsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This is cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.llBackLayout = null;
    target.titleNameText = null;
    target.titleNameBottomText = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleLayout = null;
    target.tvAboutUsUrl = null;
    target.webView = null;
  }
}
