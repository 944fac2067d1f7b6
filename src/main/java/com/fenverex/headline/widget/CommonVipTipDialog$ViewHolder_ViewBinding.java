/*
 * Binds the thirteen views of CommonVipTipDialog.ViewHolder from an inflated layout and releases
 * them again. The constructor looks up each view by its resource id in source and stores it in the
 * holder's package-private fields, casting to the declared widget type where one is given. unbind
 * then drops the holder reference and clears every field, and it can succeed only once.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CommonVipTipDialog$ViewHolder_ViewBinding implements Unbinder {
   private CommonVipTipDialog.ViewHolder target;

   @UiThread
   public CommonVipTipDialog$ViewHolder_ViewBinding(CommonVipTipDialog.ViewHolder target, View source) {
      this.target = target;
      // Each Utils.findRequired call throws an exception naming the field when the id is absent
      // from source, so a layout missing any of these views fails during construction instead of
      // leaving a null field.
      target.emptyView = Utils.findRequiredView(source, 2131297050, "field 'emptyView'");
      target.closeView = Utils.findRequiredViewAsType(source, 2131297047, "field 'closeView'", ImageView.class);
      target.tipView = Utils.findRequiredViewAsType(source, 2131297055, "field 'tipView'", ImageView.class);
      target.descView = Utils.findRequiredViewAsType(source, 2131297049, "field 'descView'", ImageView.class);
      target.buyView = Utils.findRequiredViewAsType(source, 2131297045, "field 'buyView'", TextView.class);
      target.checkView = Utils.findRequiredViewAsType(source, 2131297046, "field 'checkView'", ImageView.class);
      target.bookView = Utils.findRequiredViewAsType(source, 2131297043, "field 'bookView'", TextView.class);
      target.continueView = Utils.findRequiredViewAsType(source, 2131297048, "field 'continueView'", TextView.class);
      target.typeView = Utils.findRequiredViewAsType(source, 2131297056, "field 'typeView'", LinearLayout.class);
      target.typeVipView = Utils.findRequiredView(source, 2131297058, "field 'typeVipView'");
      target.typeSvipView = Utils.findRequiredView(source, 2131297057, "field 'typeSvipView'");
      target.listView = Utils.findRequiredViewAsType(source, 2131297051, "field 'listView'", RecyclerView.class);
      target.powerView = Utils.findRequiredViewAsType(source, 2131297052, "field 'powerView'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      CommonVipTipDialog.ViewHolder target = this.target;
      // A second unbind finds target already null and throws, because the first call cleared the
      // reference before nulling the fields.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.emptyView = null;
         target.closeView = null;
         target.tipView = null;
         target.descView = null;
         target.buyView = null;
         target.checkView = null;
         target.bookView = null;
         target.continueView = null;
         target.typeView = null;
         target.typeVipView = null;
         target.typeSvipView = null;
         target.listView = null;
         target.powerView = null;
      }
   }
}
