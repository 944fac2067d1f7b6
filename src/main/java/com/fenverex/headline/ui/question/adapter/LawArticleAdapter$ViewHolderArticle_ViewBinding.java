/*
 * Butter Knife view binding for the article row holder. The constructor finds the two required
 * TextViews in the row view and writes them into the holder's fields, and unbind nulls those
 * fields again. The binding keeps its reference to the holder only until unbind runs.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

/**
 * 自动创建
 */
public class LawArticleAdapter$ViewHolderArticle_ViewBinding implements Unbinder {
  private LawArticleAdapter.ViewHolderArticle target;

  @UiThread
  public LawArticleAdapter$ViewHolderArticle_ViewBinding(LawArticleAdapter.ViewHolderArticle target,
      View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_law_content, "field 'contentView'", TextView.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.item_law_other, "field 'otherView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawArticleAdapter.ViewHolderArticle target = this.target;
    // A second unbind call finds the holder reference already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.otherView = null;
  }
}
