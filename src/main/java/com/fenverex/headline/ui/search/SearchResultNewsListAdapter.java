/*
 * Adapts a list of news search results to rows built from the item_main_lawnews_list layout. The
 * list is held by reference, so the caller changes it and then notifies the adapter. Binding a row
 * sets the highlighted title, the source, the date and the comment count, then picks an image
 * layout from the number of pictures. Taps go to the caller's callback: action 0 for a tap on the
 * row, and action 1, with the text the close popup returns, for a commit in that popup.
 */
package com.fenverex.headline.ui.search;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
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
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.FitPopupUtil;
import com.fenverex.headline.vo.SearchResultVTwoVO;
import com.fenverex.headline.widget.MyRoundLayout;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.ItemClickListener2;

import app.stats.HeadlineConstants;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class SearchResultNewsListAdapter extends RecyclerView.Adapter<SearchResultNewsListAdapter.MyViewHolder> {
    LayoutInflater layoutInflater;
    List<SearchResultVTwoVO.BodyBean.NewsBean> data;
    private ItemClickListener2 recycleViewCallback;
    private Context context;

    /**
     * The context must be an Activity, because the close popup casts it to one; it is also the
     * Glide context for every image load.
     */
    public SearchResultNewsListAdapter(Context context, List<SearchResultVTwoVO.BodyBean.NewsBean> data, ItemClickListener2 recycleViewCallback1) {
        this.data = data;
        this.context = context;
        recycleViewCallback = recycleViewCallback1;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_lawnews_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final SearchResultVTwoVO.BodyBean.NewsBean bean = data.get(position);
        // The position is captured at bind time and reported with action 0 and empty text.
        holder.llRootView.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 0, ""));
        // Rows are recycled, so both single-image views are hidden first and shown again only by
        // the matching picture branch below.
        holder.rlBigImgLayout.setVisibility(View.GONE);
        holder.ivNewsImage.setVisibility(View.GONE);
        String title = bean.getTitle();
        // The title carries <font> markers, which are swapped for the app's highlight tag and then
        // rendered as HTML.
        String extract = title.replaceAll("<font>", HeadlineConstants.highlightTag);
        holder.tvNewsTitle.setText(Html.fromHtml(extract));
        holder.tvNewsAuthor.setText(bean.getSourceBlock());
        holder.tvNewsDate.setText(DateUtil.putDate(bean.getPublicTime()));
        // The comment count is joined with a fixed text label.
        holder.tvNewsComment.setText(bean.getCommentCount() + "评论");

        // The picture count picks the layout: none hides all image views, one shows a big or a
        // small image, exactly three shows the three-image row, and two or four or more show no
        // image.
        if (bean.getPicture() == null || bean.getPicture().size() == 0) {
            holder.rlBigImgLayout.setVisibility(View.GONE);
            holder.ivNewsImage.setVisibility(View.GONE);
            holder.llImgMore.setVisibility(View.GONE);
        } else if (bean.getPicture().size() == 1) {
            holder.llImgMore.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getPicture().get(0))) {
                // Only the string "1" selects the big image; any other value, null included, uses
                // the small rounded thumbnail.
                if (TextUtils.equals("1", bean.getIsBigPicture())) {
                    holder.rlBigImgLayout.setVisibility(View.VISIBLE);
                    holder.ivNewsImage.setVisibility(View.GONE);
                    Glide.with(context).load(bean.getPicture().get(0)).into(holder.ivNewsImageBig);
                } else {
                    holder.rlBigImgLayout.setVisibility(View.GONE);
                    holder.ivNewsImage.setVisibility(View.VISIBLE);
                    holder.llImgMore.setVisibility(View.GONE);
                    // Glide rounds the image corners with a radius of 20 pixels as part of the
                    // transform.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    Glide.with(context).load(bean.getPicture().get(0)).apply(options).into(holder.ivNewsImage);
                }
            } else {
                // A single empty picture URL is handled the same as having no picture.
                holder.rlBigImgLayout.setVisibility(View.GONE);
                holder.ivNewsImage.setVisibility(View.GONE);
                holder.llImgMore.setVisibility(View.GONE);
            }
        } else if (bean.getPicture().size() == 3) {
            holder.rlBigImgLayout.setVisibility(View.GONE);
            holder.ivNewsImage.setVisibility(View.GONE);
            holder.llImgMore.setVisibility(View.VISIBLE);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
            // Each of the three URLs goes into its own slot, in list order, with the same
            // rounded-corner options.
            Glide.with(context).load(bean.getPicture().get(0)).apply(options).into(holder.ivNewsImage1);
            Glide.with(context).load(bean.getPicture().get(1)).apply(options).into(holder.ivNewsImage2);
            Glide.with(context).load(bean.getPicture().get(2)).apply(options).into(holder.ivNewsImage3);

        } else {
            holder.rlBigImgLayout.setVisibility(View.GONE);
            holder.ivNewsImage.setVisibility(View.GONE);
            holder.llImgMore.setVisibility(View.GONE);
        }
        holder.ivNewsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is created on each tap and anchored to the close icon; its commit
                // reports action 1 with the popup's text for the position captured at bind time.
                FitPopupUtil fitPopupUtil = new FitPopupUtil((Activity) context);
                fitPopupUtil.setOnClickListener(new FitPopupUtil.OnCommitClickListener() {
                    @Override
                    public void onClick(String content) {
                        recycleViewCallback.onitemclick(position, 1, content);
                    }
                });
                fitPopupUtil.showPopup(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list shared with the caller directly.
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_news_image_big)
        ImageView ivNewsImageBig;
        @BindView(R.id.rl_big_img_layout)
        MyRoundLayout rlBigImgLayout;
        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.iv_news_image_1)
        ImageView ivNewsImage1;
        @BindView(R.id.iv_news_image_2)
        ImageView ivNewsImage2;
        @BindView(R.id.iv_news_image_3)
        ImageView ivNewsImage3;
        @BindView(R.id.ll_img_more)
        LinearLayout llImgMore;
        @BindView(R.id.tv_news_special_bottom)
        TextView tvNewsSpecialBottom;
        @BindView(R.id.tv_news_special_bottom_1)
        TextView tvNewsSpecialBottom1;
        @BindView(R.id.tv_news_author)
        TextView tvNewsAuthor;
        @BindView(R.id.tv_news_comment)
        TextView tvNewsComment;
        @BindView(R.id.tv_news_date)
        TextView tvNewsDate;
        @BindView(R.id.iv_news_close)
        ImageView ivNewsClose;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Plain holder of a title string and a type string, with getters and setters.
     */
    public static class SpecialShowBean {
        private String title;
        private String type;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
