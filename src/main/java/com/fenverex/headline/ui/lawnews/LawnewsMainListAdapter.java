/*
 * Shows a list of news items in a RecyclerView, one row per element of a list the caller supplies,
 * and reports taps back through a callback. Rows are inflated from a single layout, and each
 * holder looks up its views once. Binding fills the title, source, date, comment count, pictures
 * and industry tags, and picks which image area to show from the picture count and a big-picture
 * flag. A tap on the row reports action 0, while the close icon opens a popup whose chosen reason
 * is reported as action 1 for the same position.
 */
package com.fenverex.headline.ui.lawnews;

import android.app.Activity;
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
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.FitPopupUtil;
import com.fenverex.headline.vo.NewsListVO;
import com.fenverex.headline.widget.MyRoundLayout;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.ItemClickListener2;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class LawnewsMainListAdapter extends RecyclerView.Adapter<LawnewsMainListAdapter.MyViewHolder> {
    /**
     * The list is stored by reference, not copied, so the item count and bound rows follow
     * whatever the caller later puts in it.
     */
    List<NewsListVO.BodyBean> data;
    LayoutInflater layoutInflater;
    private Context context;
    private ItemClickListener2 recycleViewCallback;
    private boolean isAll;

    /**
     * context is used for resources and image loading. When the close icon is tapped it is also
     * cast to an Activity, so it must be an Activity for that popup to open.
     */
    public LawnewsMainListAdapter(Context context, List<NewsListVO.BodyBean> data, ItemClickListener2 recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    public void editModel(boolean all) {
        isAll = all;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * ButterKnife fills this holder's sixteen view fields when it is constructed, so each row does
     * its id lookups once rather than on every bind.
     */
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
        @BindView(R.id.tv_news_special_bottom_1)
        TextView tvNewsSpecialBottom1;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 将数据和控件绑定
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // 得到这个位置对应的数据，绑定到控件中
        NewsListVO.BodyBean bean = data.get(position);
        // The callback receives the position passed to this bind, with action 0 and an empty
        // reason.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recycleViewCallback.onitemclick(position, 0, "");
            }
        });
        holder.tvNewsTitle.setText(bean.getTitle());
        // The title colour depends on read state: color_999999 when read, color_262626 otherwise.
        // Both branches set a colour because a recycled holder keeps the previous row's colour.
        if (bean.isRead()) {
            holder.tvNewsTitle.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            holder.tvNewsTitle.setTextColor(context.getResources().getColor(R.color.color_262626));
        }

        // The source label is hidden, not left blank, when the source text is null or empty.
        if (!TextUtils.isEmpty(bean.getSourceBlock())) {
            holder.tvNewsAuthor.setVisibility(View.VISIBLE);
            holder.tvNewsAuthor.setText(bean.getSourceBlock());
        } else {
            holder.tvNewsAuthor.setVisibility(View.GONE);
        }
        holder.tvNewsDate.setText(DateUtil.putDate(bean.getPublishTime()));
        holder.tvNewsComment.setText(bean.getCommentCount() + "评论");

        // The tag labels start hidden and empty. The industry section below sets them again for
        // every row.
        holder.tvNewsSpecialBottom.setVisibility(View.GONE);
        holder.tvNewsSpecialBottom.setText("");
        holder.tvNewsSpecialBottom1.setVisibility(View.GONE);
        holder.tvNewsSpecialBottom1.setText("");
        // Picture layout: no pictures shows no image area, exactly one uses the flag below, and
        // exactly three shows the three-image strip. Any other count, such as 2 or 4, shows no
        // image. Each branch sets the visibility of all three image areas, so a recycled row never
        // keeps the previous row's layout.
        if (null == bean.getPicture() || bean.getPicture().size() == 0) {
            holder.rlBigImgLayout.setVisibility(View.GONE);
            holder.ivNewsImage.setVisibility(View.GONE);
            holder.llImgMore.setVisibility(View.GONE);
        } else {
            if (bean.getPicture().size() == 1) {

                holder.llImgMore.setVisibility(View.GONE);

                // Flag "0" shows a small thumbnail with corners rounded by 20. Flag "1" shows the
                // big image inside its rounded layout, without a Glide corner transform. Any other
                // value, including null, hides both.
                if (TextUtils.equals("0", bean.getIsBigPicture())) {
                    holder.rlBigImgLayout.setVisibility(View.GONE);
                    holder.ivNewsImage.setVisibility(View.VISIBLE);

                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    Glide.with(context).load(bean.getPicture().get(0)).apply(requestOptions).into(holder.ivNewsImage);
                } else if (TextUtils.equals("1", bean.getIsBigPicture())) {
                    holder.rlBigImgLayout.setVisibility(View.VISIBLE);
                    holder.ivNewsImage.setVisibility(View.GONE);

                    Glide.with(context).load(bean.getPicture().get(0)).into(holder.ivNewsImageBig);
                } else {
                    holder.rlBigImgLayout.setVisibility(View.GONE);
                    holder.ivNewsImage.setVisibility(View.GONE);
                }

            } else if (bean.getPicture().size() == 3) {
                holder.rlBigImgLayout.setVisibility(View.GONE);
                holder.ivNewsImage.setVisibility(View.GONE);
                holder.llImgMore.setVisibility(View.VISIBLE);

                // One RequestOptions is shared by the three loads, so all three thumbnails get the
                // same corner rounding of 20.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
                Glide.with(context).load(bean.getPicture().get(0)).apply(requestOptions).into(holder.ivNewsImage1);
                Glide.with(context).load(bean.getPicture().get(1)).apply(requestOptions).into(holder.ivNewsImage2);
                Glide.with(context).load(bean.getPicture().get(2)).apply(requestOptions).into(holder.ivNewsImage3);
            } else {
                holder.rlBigImgLayout.setVisibility(View.GONE);
                holder.ivNewsImage.setVisibility(View.GONE);
                holder.llImgMore.setVisibility(View.GONE);
            }
        }
        holder.ivNewsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast needs the adapter to have been built with an Activity context. The
                // popup is anchored to the tapped close icon.
                FitPopupUtil pop = new FitPopupUtil((Activity) context);
                pop.setOnClickListener(new FitPopupUtil.OnCommitClickListener() {
                    @Override
                    public void onClick(String reason) {
                        // The popup's reason is passed with action 1, which lets the callback tell
                        // it apart from a row tap, which uses action 0.
                        recycleViewCallback.onitemclick(position, 1, reason);
                    }
                });
                pop.showPopup(view);
            }
        });

        //行业标签显示
        if (null == bean.getIndustryList() || bean.getIndustryList().size() == 0) {
            holder.tvNewsSpecialBottom.setVisibility(View.GONE);
            holder.tvNewsSpecialBottom.setText("");
            holder.tvNewsSpecialBottom1.setVisibility(View.GONE);
            holder.tvNewsSpecialBottom1.setText("");
        } else {
            holder.tvNewsSpecialBottom.setVisibility(View.VISIBLE);
            holder.tvNewsSpecialBottom.setText(bean.getIndustryList().get(0));
            // The first tag shows whenever the list is non-empty, and the second only when there
            // are exactly two. A list of three shows just the first, as does a list of one.
            if (bean.getIndustryList().size() == 2) {
                holder.tvNewsSpecialBottom1.setVisibility(View.VISIBLE);
                holder.tvNewsSpecialBottom1.setText(bean.getIndustryList().get(1));
            } else {
                holder.tvNewsSpecialBottom1.setVisibility(View.GONE);
                holder.tvNewsSpecialBottom1.setText("");
            }
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated against the parent so it gets the right layout params, but it is not
        // attached, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_lawnews_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * A plain pair of title and type strings with getters and setters and no validation.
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
