/*
 * Lists recommended news items as RecyclerView rows built from the news list item layout, and
 * reports a tap anywhere on a row by its position alone. Binding fills the title, source, publish
 * date and comment count, then hides both special labels and the close icon. It picks an image
 * layout from the picture count: exactly one picture goes to the single image view, exactly three
 * fill the three-image strip, and any other count, none included, shows no image. Pictures load
 * through Glide with rounded corners, and the big-image layout is hidden on every row.
 */
package com.fenverex.headline.ui.lawnews;

import android.content.Context;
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
import com.fenverex.headline.vo.LawNewsDetailRecommendVO;
import com.fenverex.headline.widget.MyRoundLayout;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.OnItemClickListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class LawnewsDetailRecommendAdapter extends RecyclerView.Adapter<LawnewsDetailRecommendAdapter.MyViewHolder> {
    //声明布局
    LayoutInflater layoutInflater;
    //声明变量
    private OnItemClickListener recycleViewCallback;
    /**
     * Passed to Glide.with for every picture load.
     */
    private Context context;

    //声明数据
    List<LawNewsDetailRecommendVO.BodyBean> data;

    /**
     * data must be non-null, since getItemCount calls size() on it straight away.
     */
    public LawnewsDetailRecommendAdapter(Context context, List<LawNewsDetailRecommendVO.BodyBean> data, OnItemClickListener recycleViewCallback){
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        //获取布局填充器
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //数据
        LawNewsDetailRecommendVO.BodyBean bean = data.get(position);
        //各种点击事件
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at the last bind is the only thing reported; the caller
                // looks the item up itself.
                recycleViewCallback.onitemclick(position);
            }
        });
        holder.tvNewsTitle.setText(bean.getTitle());
        holder.tvNewsAuthor.setText(bean.getSourceBlock());
        holder.tvNewsDate.setText(DateUtil.putDate(bean.getPublishTime()));
        // The count is joined to the "评论" suffix by string concatenation, so a count of 5 shows as
        // "5评论".
        holder.tvNewsComment.setText(bean.getCommentCount() + "评论");
        // Text and visibility are both reset so a recycled row shows nothing left over from an
        // earlier item.
        holder.tvNewsSpecialBottom.setVisibility(View.GONE);
        holder.tvNewsSpecialBottom.setText("");
        holder.tvNewsSpecialBottom1.setVisibility(View.GONE);
        holder.tvNewsSpecialBottom1.setText("");
        // The null check comes before size(); a null or empty list falls to the last else and
        // hides every image view.
        if (bean.getPicture() != null && bean.getPicture().size() != 0) {
            // One picture: only the single image view stays visible.
            if (bean.getPicture().size() == 1) {
                // The big-image layout is hidden in every branch, and ivNewsImageBig is never
                // loaded.
                holder.rlBigImgLayout.setVisibility(View.GONE);
                holder.ivNewsImage.setVisibility(View.VISIBLE);
                holder.llImgMore.setVisibility(View.GONE);
                // 圆角图片选项
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                // RoundedCorners(20) rounds each corner with a 20-pixel radius.
                Glide.with(context) .load(bean.getPicture().get(0)) .apply(options).into(holder.ivNewsImage);
            } else if (bean.getPicture().size() == 3) {
                // Exactly three pictures fill the strip in list order; two or four pictures go to
                // the next branch and show nothing.
                holder.rlBigImgLayout.setVisibility(View.GONE);
                holder.ivNewsImage.setVisibility(View.GONE);
                holder.llImgMore.setVisibility(View.VISIBLE);
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                // One options object is shared by all three loads, so each image gets the same
                // corner radius.
                Glide.with(context) .load(bean.getPicture().get(0)) .apply(options).into(holder.ivNewsImage1);
                Glide.with(context) .load(bean.getPicture().get(1)) .apply(options).into(holder.ivNewsImage2);
                Glide.with(context) .load(bean.getPicture().get(2)) .apply(options).into(holder.ivNewsImage3);
            } else {
                // Any count other than 1 or 3 hides all image views even though pictures are
                // present.
                holder.rlBigImgLayout.setVisibility(View.GONE);
                holder.ivNewsImage.setVisibility(View.GONE);
                holder.llImgMore.setVisibility(View.GONE);
            }
        } else {
            holder.rlBigImgLayout.setVisibility(View.GONE);
            holder.ivNewsImage.setVisibility(View.GONE);
            holder.llImgMore.setVisibility(View.GONE);
        }
        // The close icon is hidden on every row this adapter binds.
        holder.ivNewsClose.setVisibility(View.GONE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_lawnews_list, parent, false);
        return new MyViewHolder(view);
    }

    //实现viewHolder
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

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //实现特殊的显示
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
