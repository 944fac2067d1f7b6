/*
 * Adapter that turns each news item in a list shared with the activity into a row. Each row shows
 * the item's title and, when it has one, a rounded picture. A tap on a row is reported to the
 * activity as a position index into that same list. Rows are inflated from one layout, and their
 * views are bound through ButterKnife in the holder.
 */
package com.fenverex.headline.ui.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.LawnewsListVO;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.OnItemClickListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class RecommendDetailListAdapter extends RecyclerView.Adapter<RecommendDetailListAdapter.MyViewHolder> {

	/**
	 * The caller's own list, not a copy; the caller must call a notify method after changing it.
	 */
	List<LawnewsListVO.BodyBean.NewsListBean> data;
	LayoutInflater layoutInflater;
	private Context context;

	private OnItemClickListener recycleViewCallback;

	public RecommendDetailListAdapter(Context context,
	                                  List<LawnewsListVO.BodyBean.NewsListBean> data, OnItemClickListener recycleViewCallback) {
		this.data = data;
		this.context = context;
		this.recycleViewCallback = recycleViewCallback;
		this.layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {
		final LawnewsListVO.BodyBean.NewsListBean bean =
				data.get(position);

		// The position reported is the one given at bind time; `notifyDataSetChanged` rebinds
		// every row, so it matches the list after each reload.
		holder.llRootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				recycleViewCallback.onitemclick(position);
			}
		});

		holder.tvNewsTitle.setText(bean.getTitle());


		// Both branches set visibility, because a recycled row may still show the picture state of
		// the item it held before.
		if (!TextUtils.isEmpty(bean.getPictureUrl())){
			holder.ivNewsImage.setVisibility(View.VISIBLE);
			// Glide's `RoundedCorners` takes its radius in pixels, so the corner size does not
			// scale with screen density.
			RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
			Glide.with(context)
					.load(bean.getPictureUrl())
					.apply(requestOptions)
					.into(holder.ivNewsImage);
		}else {
			holder.ivNewsImage.setVisibility(View.GONE);
		}
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing the parent with `attachToRoot` false gives the row layout params from the
		// RecyclerView while leaving it to add the row itself.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_detail_list,
				parent, false);
		MyViewHolder viewHolder = new MyViewHolder(itemView);
		return viewHolder;
	}

	static class MyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_news_image)
		ImageView ivNewsImage;
		@BindView(R.id.tv_news_title)
		TextView tvNewsTitle;
		@BindView(R.id.tv_news_author)
		TextView tvNewsAuthor;
		@BindView(R.id.tv_news_comment)
		TextView tvNewsComment;
		@BindView(R.id.tv_news_date)
		TextView tvNewsDate;
		@BindView(R.id.iv_news_close)
		ImageView ivNewsClose;
		@BindView(R.id.ll_root_view)
		LinearLayout llRootView;
		@BindView(R.id.iv_hot_news_img)
		ImageView ivHotNewsImg;

		public MyViewHolder(View itemView) {
			super(itemView);
			// Fills the `@BindView` fields through the holder's ButterKnife binding; without this
			// call, every field stays null and `onBindViewHolder` would fail.
			ButterKnife.bind(this, itemView);
		}
	}

}
