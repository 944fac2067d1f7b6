/*
 * Binds the five view fields of a MyWordAdapter.ViewHolderWord by resource id, checking each
 * view's class, and clears them in unbind; a second unbind throws because target is already null.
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

public class MyWordAdapter$ViewHolderWord_ViewBinding implements Unbinder {
  private MyWordAdapter.ViewHolderWord target;

  @UiThread
  public MyWordAdapter$ViewHolderWord_ViewBinding(MyWordAdapter.ViewHolderWord target, View source) {
    this.target = target;

    // This itemView is the LinearLayout field declared in ViewHolderWord, which hides the base
    // holder's own itemView; the row's outer view is what the base one refers to.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_my_word_view, "field 'itemView'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_my_word_content, "field 'contentView'", TextView.class);
    target.replayView = Utils.findRequiredViewAsType(source, R.id.item_my_word_replay, "field 'replayView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.item_my_word_time, "field 'timeView'", TextView.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.item_my_word_delete, "field 'deleteView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWordAdapter.ViewHolderWord target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so a repeat call reaches the guard and throws.
    this.target = null;

    target.itemView = null;
    target.contentView = null;
    target.replayView = null;
    target.timeView = null;
    target.deleteView = null;
  }
}
