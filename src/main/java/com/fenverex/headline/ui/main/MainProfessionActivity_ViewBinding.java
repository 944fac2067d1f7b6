/*
 * Connects MainProfessionActivity's four @BindView fields to views found by id and clears them on
 * unbind. ButterKnife.bind(this) uses the one-argument constructor, which searches the activity's
 * decor view. A missing view or a wrong type throws an exception that names the field. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.fenverex.headline.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainProfessionActivity_ViewBinding implements Unbinder {
  private MainProfessionActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already have been set with
   * setContentView.
   */
  @UiThread
  public MainProfessionActivity_ViewBinding(MainProfessionActivity mainProfessionActivity) {
    this(mainProfessionActivity, mainProfessionActivity.getWindow().getDecorView());
  }

  @UiThread
  public MainProfessionActivity_ViewBinding(MainProfessionActivity mainProfessionActivity,
      View view) {
    this.target = mainProfessionActivity;
    mainProfessionActivity.statusBarView = Utils.findRequiredView(view, R.id.statusBarView, "field 'statusBarView'");
    mainProfessionActivity.backView = Utils.findRequiredViewAsType(view, R.id.profession_back_view, "field 'backView'", RelativeLayout.class);
    mainProfessionActivity.llEstate = Utils.findRequiredViewAsType(view, R.id.llEstate, "field 'llEstate'", LinearLayout.class);
    mainProfessionActivity.llIntellectual = Utils.findRequiredViewAsType(view, R.id.llIntellectual, "field 'llIntellectual'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainProfessionActivity mainProfessionActivity = this.target;
    if (mainProfessionActivity != null) {
      // The target is cleared first, so the next unbind call finds it null and throws.
      this.target = null;
      mainProfessionActivity.statusBarView = null;
      mainProfessionActivity.backView = null;
      mainProfessionActivity.llEstate = null;
      mainProfessionActivity.llIntellectual = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
