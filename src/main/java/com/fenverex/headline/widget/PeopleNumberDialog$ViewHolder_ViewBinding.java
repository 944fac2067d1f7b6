/*
 * Binds the three views of PeopleNumberDialog's view holder from an inflated layout and clears
 * them again. The constructor finds each required view by id and casts it to its field's type, so
 * a missing id or a wrong view type fails here rather than at first use. unbind nulls the fields
 * and drops the target.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class PeopleNumberDialog$ViewHolder_ViewBinding implements Unbinder {
  private PeopleNumberDialog.ViewHolder target;

  @UiThread
  public PeopleNumberDialog$ViewHolder_ViewBinding(PeopleNumberDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.dialog_people_number_root, "field 'rootView'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.dialog_people_number_content, "field 'contentView'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.dialog_people_number_list, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleNumberDialog.ViewHolder target = this.target;
    // Clearing the target first makes unbind single-use: a second call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.contentView = null;
    target.listView = null;
  }
}
