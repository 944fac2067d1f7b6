/*
 * Connects the two view fields of a MyWordTypeAdapter row holder to an inflated item_my_word_type
 * layout and clears them on unbind, which may run once per instance.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyWordTypeAdapter$ViewHolderWord_ViewBinding implements Unbinder {
  private MyWordTypeAdapter.ViewHolderWord target;

  @UiThread
  public MyWordTypeAdapter$ViewHolderWord_ViewBinding(MyWordTypeAdapter.ViewHolderWord target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the field, at holder
    // creation.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_word_type, "field 'itemView'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_word_type_content, "field 'contentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWordTypeAdapter.ViewHolderWord target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.contentView = null;
  }
}
