/*
 * Binding used by `ButterKnife.bind(holder, itemView)` in the row holder's constructor. It finds
 * the eight row views by id inside that item view and stores them in the holder's fields. `unbind`
 * nulls them again. Because the binding and the holder are separate classes, these fields cannot
 * be private.
 */
package com.fenverex.headline.ui.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class RecommendDetailListAdapter$MyViewHolder_ViewBinding implements Unbinder {
	private RecommendDetailListAdapter.MyViewHolder target;

	@UiThread
	public RecommendDetailListAdapter$MyViewHolder_ViewBinding(RecommendDetailListAdapter.MyViewHolder target,
                                                               View source) {
		// Set first so that `unbind` can later check whether the bindings have already been
		// cleared.
		this.target = target;

		// `source` is the inflated row, so each id must exist in the row layout with the given
		// view type, or the lookup throws.
		target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
		target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
		target.tvNewsAuthor = Utils.findRequiredViewAsType(source, R.id.tv_news_author, "field 'tvNewsAuthor'", TextView.class);
		target.tvNewsComment = Utils.findRequiredViewAsType(source, R.id.tv_news_comment, "field 'tvNewsComment'", TextView.class);
		target.tvNewsDate = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tvNewsDate'", TextView.class);
		target.ivNewsClose = Utils.findRequiredViewAsType(source, R.id.iv_news_close, "field 'ivNewsClose'", ImageView.class);
		target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
		target.ivHotNewsImg = Utils.findRequiredViewAsType(source, R.id.iv_hot_news_img, "field 'ivHotNewsImg'", ImageView.class);
	}

	@CallSuper
	public void unbind() {
		RecommendDetailListAdapter.MyViewHolder target = this.target;
		// A second call throws instead of quietly clearing fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivNewsImage = null;
		target.tvNewsTitle = null;
		target.tvNewsAuthor = null;
		target.tvNewsComment = null;
		target.tvNewsDate = null;
		target.ivNewsClose = null;
		target.llRootView = null;
		target.ivHotNewsImg = null;
	}
}
