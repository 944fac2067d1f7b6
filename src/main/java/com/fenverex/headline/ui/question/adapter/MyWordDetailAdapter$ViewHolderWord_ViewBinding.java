/*
 * Connects each view field of a MyWordDetailAdapter row holder to the matching view in an inflated
 * item_my_word_detail layout, and later releases those references. ButterKnife.bind in the
 * holder's constructor finds this class by its name and runs its constructor, which fills all ten
 * fields at once. unbind clears them again and may run only once per instance.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyWordDetailAdapter$ViewHolderWord_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a later call knows the
   * bindings are already cleared.
   */
  private MyWordDetailAdapter.ViewHolderWord target;

  @UiThread
  public MyWordDetailAdapter$ViewHolderWord_ViewBinding(MyWordDetailAdapter.ViewHolderWord target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent from source
    // or the view has another type, so a layout missing any of these ids fails when the holder is
    // created rather than at bind time. target.itemView is the holder's own LinearLayout field,
    // which hides RecyclerView.ViewHolder's itemView.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_my_word_detail, "field 'itemView'", LinearLayout.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.item_my_word_detail_photo, "field 'photoView'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_my_word_detail_name, "field 'nameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.item_my_word_detail_time, "field 'timeView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_my_word_detail_content, "field 'contentView'", TextView.class);
    target.showView = Utils.findRequiredViewAsType(source, R.id.item_my_word_detail_view_list, "field 'showView'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.item_my_word_detail_list, "field 'listView'", NoSRecycleView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.item_my_word_detail_load, "field 'loadView'", LinearLayout.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.item_my_word_detail_number, "field 'numberView'", TextView.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.item_my_word_detail_number_arrow, "field 'arrowView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWordDetailAdapter.ViewHolderWord target = this.target;
    // A second unbind finds target already null and throws, so the same binding must not be
    // released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.photoView = null;
    target.nameView = null;
    target.timeView = null;
    target.contentView = null;
    target.showView = null;
    target.listView = null;
    target.loadView = null;
    target.numberView = null;
    target.arrowView = null;
  }
}
