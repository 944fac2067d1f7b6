/*
 * Binds the eleven view fields of LawyerCardActivity to the views with lawyer_card ids and clears
 * them on unbind; ButterKnife.bind in that activity is what creates it. A lookup throws when an id
 * is missing from the layout or its view has another class, so the layout and these fields must
 * change together.
 */
package com.fenverex.headline.ui.lawyer.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LawyerCardActivity_ViewBinding implements Unbinder {
  private LawyerCardActivity target;

  @UiThread
  public LawyerCardActivity_ViewBinding(LawyerCardActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set;
    // LawyerCardActivity calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerCardActivity_ViewBinding(LawyerCardActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.lawyer_card_bar, "field 'statusBarView'");
    target.backView = Utils.findRequiredViewAsType(source, R.id.lawyer_card_back, "field 'backView'", RelativeLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.lawyer_card_name, "field 'nameView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.lawyer_card_address, "field 'addressView'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.lawyer_card_number, "field 'numberView'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.lawyer_card_tag, "field 'tagView'", LinearLayout.class);
    target.tag1View = Utils.findRequiredViewAsType(source, R.id.lawyer_card_tag1, "field 'tag1View'", TextView.class);
    target.tag2View = Utils.findRequiredViewAsType(source, R.id.lawyer_card_tag2, "field 'tag2View'", TextView.class);
    target.tag3View = Utils.findRequiredViewAsType(source, R.id.lawyer_card_tag3, "field 'tag3View'", TextView.class);
    target.askView = Utils.findRequiredViewAsType(source, R.id.lawyer_card_ask, "field 'askView'", TextView.class);
    // photoView is cast to CircleImageView, so the layout must declare that widget class for this
    // id; a plain ImageView would fail the cast.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.lawyer_card_photo, "field 'photoView'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerCardActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backView = null;
    target.nameView = null;
    target.addressView = null;
    target.numberView = null;
    target.tagView = null;
    target.tag1View = null;
    target.tag2View = null;
    target.tag3View = null;
    target.askView = null;
    target.photoView = null;
  }
}
