/*
 * Looks up the eight child views of one law-rule row in the given source view and assigns them to
 * a ViewHolderLaw. unbind sets those fields back to null. Every lookup checks that the view exists
 * and has the expected type, and unbind may run only once.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AiTabLawAdapter$ViewHolderLaw_ViewBinding implements Unbinder {
  private AiTabLawAdapter.ViewHolderLaw target;

  @UiThread
  public AiTabLawAdapter$ViewHolderLaw_ViewBinding(AiTabLawAdapter.ViewHolderLaw target,
      View source) {
    this.target = target;

    // The holder's own itemView field is assigned here; it hides the inherited
    // RecyclerView.ViewHolder itemView.
    target.itemView = Utils.findRequiredViewAsType(source, 2131297690, "field 'itemView'", LinearLayout.class);
    target.nameText = Utils.findRequiredViewAsType(source, 2131297693, "field 'nameText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, 2131297695, "field 'statusText'", TextView.class);
    target.publicText = Utils.findRequiredViewAsType(source, 2131297694, "field 'publicText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, 2131297696, "field 'timeText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, 2131297691, "field 'contentText'", TextView.class);
    target.contentMoreText = Utils.findRequiredViewAsType(source, 2131297692, "field 'contentMoreText'", TextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, 2131297697, "field 'typeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiTabLawAdapter.ViewHolderLaw target = this.target;
    // A repeated unbind throws, since the first call already nulled the saved target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.nameText = null;
    target.statusText = null;
    target.publicText = null;
    target.timeText = null;
    target.contentText = null;
    target.contentMoreText = null;
    target.typeView = null;
  }
}
