/*
 * Connects nine views of a row built from item_history_common ids to the MyViewHolderIntellectual
 * holder and drops them on unbind. Unlike most rows here, it has no iv_move or rl_root_view
 * lookups. It uses the history layout's own data, select and view ids instead. The target field
 * guards against unbinding twice.
 */
package com.fenverex.headline.ui.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyCollectDetailAdapter$MyViewHolderIntellectual_ViewBinding implements Unbinder {
  private MyCollectDetailAdapter.MyViewHolderIntellectual target;

  @UiThread
  public MyCollectDetailAdapter$MyViewHolderIntellectual_ViewBinding(
      MyCollectDetailAdapter.MyViewHolderIntellectual target, View source) {
    this.target = target;

    // Each call looks up the id below source and casts the result to the class given. The quoted
    // text only feeds the IllegalStateException message when the view is absent or of another
    // type.
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_history_common_data, "field 'layout'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_history_common_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_history_common_title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_history_common_title_type, "field 'type'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.item_history_common_number, "field 'number'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_history_common_date, "field 'date'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.item_history_common_copy, "field 'copy'", ImageView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.item_history_common_view, "field 'editView'", LinearLayout.class);
    target.editCheck = Utils.findRequiredViewAsType(source, R.id.item_history_common_select, "field 'editCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectDetailAdapter.MyViewHolderIntellectual target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, the instance holds no reference to the holder, and calling unbind again
    // throws.
    this.target = null;

    target.layout = null;
    target.image = null;
    target.title = null;
    target.type = null;
    target.number = null;
    target.date = null;
    target.copy = null;
    target.editView = null;
    target.editCheck = null;
  }
}
