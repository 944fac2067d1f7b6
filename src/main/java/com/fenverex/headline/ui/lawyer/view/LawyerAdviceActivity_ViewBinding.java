/*
 * Binds the nine view fields of LawyerAdviceActivity to views with matching ids and clears them
 * again. Each field is looked up in a root view, either the window's decor view or one the caller
 * passes in. ButterKnife's Utils throws if an id is absent from that root, or if a typed field's
 * view is of another class. unbind nulls every field once, and a second call throws.
 */
package com.fenverex.headline.ui.lawyer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawyerAdviceActivity_ViewBinding implements Unbinder {
  private LawyerAdviceActivity target;

  @UiThread
  public LawyerAdviceActivity_ViewBinding(LawyerAdviceActivity target) {
    // The decor view holds the layout only after setContentView has run, so this constructor must
    // be used after the layout is set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerAdviceActivity_ViewBinding(LawyerAdviceActivity target, View source) {
    this.target = target;

    // The status bar placeholder is fetched as a plain View with no cast, unlike the other eight
    // fields, which are cast to their declared widget types.
    target.statusBarView = Utils.findRequiredView(source, R.id.lawyer_advice_bar, "field 'statusBarView'");
    target.backView = Utils.findRequiredViewAsType(source, R.id.lawyer_advice_back, "field 'backView'", RelativeLayout.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.lawyer_advice_number, "field 'numberView'", TextView.class);
    target.imgView1 = Utils.findRequiredViewAsType(source, R.id.lawyer_advice_img1, "field 'imgView1'", ImageView.class);
    target.imgView2 = Utils.findRequiredViewAsType(source, R.id.lawyer_advice_img2, "field 'imgView2'", ImageView.class);
    target.imgView3 = Utils.findRequiredViewAsType(source, R.id.lawyer_advice_img3, "field 'imgView3'", ImageView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.lawyer_advice_content, "field 'contentView'", EditText.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.lawyer_advice_count, "field 'countView'", TextView.class);
    target.commitView = Utils.findRequiredViewAsType(source, R.id.lawyer_advice_commit, "field 'commitView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerAdviceActivity target = this.target;
    // Clearing target before the fields are nulled makes any repeated call stop here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backView = null;
    target.numberView = null;
    target.imgView1 = null;
    target.imgView2 = null;
    target.imgView3 = null;
    target.contentView = null;
    target.countView = null;
    target.commitView = null;
  }
}
