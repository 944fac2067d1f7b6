/*
 * Fills the three text views of an AiArticleAdapter.ViewHolderArticle from the item view passed as
 * source, and unbind nulls them again. The holder's constructor triggers this through
 * ButterKnife.bind, so a missing id or a non-TextView match fails when the row is created.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class AiArticleAdapter$ViewHolderArticle_ViewBinding implements Unbinder {
  private AiArticleAdapter.ViewHolderArticle target;

  @UiThread
  public AiArticleAdapter$ViewHolderArticle_ViewBinding(AiArticleAdapter.ViewHolderArticle target,
      View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.item_ai_article_title, "field 'titleText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.item_ai_article_name, "field 'nameText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.item_ai_article_time, "field 'timeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiArticleAdapter.ViewHolderArticle target = this.target;
    // Unbinding twice throws, because the stored holder was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.nameText = null;
    target.timeText = null;
  }
}
