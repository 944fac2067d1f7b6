/*
 * Binds the create-message screen's views into the fields of a MyWordCreateActivity and later
 * clears them. The constructor looks up each view by its layout id under a root view, casts it to
 * the field's type and stores it on the activity. unbind then nulls every one of those fields. The
 * two calls must pair up: a binding can be unbound once, and a second unbind throws.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.fenverex.headline.R;

public class MyWordCreateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a repeat
   * call is detected.
   */
  private MyWordCreateActivity target;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public MyWordCreateActivity_ViewBinding(MyWordCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWordCreateActivity_ViewBinding(MyWordCreateActivity target, View source) {
    this.target = target;

    // This lookup passes no type, so barView is filled as a plain View.
    target.barView = Utils.findRequiredView(source, R.id.my_word_create_bar, "field 'barView'");
    target.backView = Utils.findRequiredViewAsType(source, R.id.my_word_create_back, "field 'backView'", RelativeLayout.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.my_word_create_types, "field 'typeView'", RecyclerView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.my_word_create_address, "field 'addressView'", TextView.class);
    target.yearView = Utils.findRequiredViewAsType(source, R.id.my_word_create_year, "field 'yearView'", EditText.class);
    target.monthView = Utils.findRequiredViewAsType(source, R.id.my_word_create_month, "field 'monthView'", EditText.class);
    target.dayView = Utils.findRequiredViewAsType(source, R.id.my_word_create_day, "field 'dayView'", EditText.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.my_word_create_money, "field 'moneyView'", EditText.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.my_word_create_content, "field 'contentView'", EditText.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.my_word_create_number, "field 'numberView'", TextView.class);
    target.tipView = Utils.findRequiredViewAsType(source, R.id.my_word_create_tip, "field 'tipView'", LinearLayout.class);
    target.tipImgView = Utils.findRequiredViewAsType(source, R.id.my_word_create_tip_img, "field 'tipImgView'", ImageView.class);
    target.askView = Utils.findRequiredViewAsType(source, R.id.my_word_create_ask, "field 'askView'", TextView.class);
    // wheelView is bound as a RelativeLayout. The two lines after the cancel and sure buttons bind
    // the contrarywind WheelView pickers.
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheel_view, "field 'wheelView'", RelativeLayout.class);
    target.wheelCancelView = Utils.findRequiredViewAsType(source, R.id.wheel_cancel, "field 'wheelCancelView'", TextView.class);
    target.wheelSureView = Utils.findRequiredViewAsType(source, R.id.wheel_sure, "field 'wheelSureView'", TextView.class);
    target.wheelProvinceView = Utils.findRequiredViewAsType(source, R.id.wheel_province, "field 'wheelProvinceView'", WheelView.class);
    target.wheelCityView = Utils.findRequiredViewAsType(source, R.id.wheel_city, "field 'wheelCityView'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before the views are released, so calling unbind
    // a second time reaches the throw instead of clearing again.
    MyWordCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views once unbinding is done.
    target.barView = null;
    target.backView = null;
    target.typeView = null;
    target.addressView = null;
    target.yearView = null;
    target.monthView = null;
    target.dayView = null;
    target.moneyView = null;
    target.contentView = null;
    target.numberView = null;
    target.tipView = null;
    target.tipImgView = null;
    target.askView = null;
    target.wheelView = null;
    target.wheelCancelView = null;
    target.wheelSureView = null;
    target.wheelProvinceView = null;
    target.wheelCityView = null;
  }
}
