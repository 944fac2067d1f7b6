/*
 * `ButterKnife.bind(activity)` uses this binding to fill the activity's `@BindView` fields from
 * its view tree and to clear them again later. Each field is looked up by id and checked against
 * the expected view type.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecommendDetailListActivity_ViewBinding implements Unbinder {
	/**
	 * Null once `unbind` has run; a second `unbind` call then throws.
	 */
	private RecommendDetailListActivity target;

	@UiThread
	public RecommendDetailListActivity_ViewBinding(RecommendDetailListActivity target) {
		// With no root view given, lookups start from the window's decor view, which holds the
		// content view set by `setContentView`.
		this(target, target.getWindow().getDecorView());
	}

	@CallSuper
	public void unbind() {
		RecommendDetailListActivity target = this.target;
		// Clears the target first, then nulls every bound field, so the activity keeps no
		// references to its views after this call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.backBtn = null;
		target.llBackLayout = null;
		target.titleNameText = null;
		target.titleNameBottomText = null;
		target.recyclerview = null;
		target.ivFocus = null;
	}

	@UiThread
	public RecommendDetailListActivity_ViewBinding(RecommendDetailListActivity target, View source) {
		this.target = target;

		// Each lookup fails with an exception when the id is missing from the layout or the view
		// is of another type.
		target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
		target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
		target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
		target.titleNameBottomText = Utils.findRequiredViewAsType(source, R.id.titleNameBottomText, "field 'titleNameBottomText'", TextView.class);
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
		target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
	}
}
