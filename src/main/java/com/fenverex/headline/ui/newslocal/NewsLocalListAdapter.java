/*
 * Shows news items as rows with a title, zero to three pictures, a source, a publish date, a
 * comment count and a close button. The picture layout is chosen from the number of URLs: none,
 * one (small or big), or exactly three. Any other count shows no picture. Two kinds of event are
 * reported through a single ItemClickListener2 callback, each with the row position. A tap on the
 * row reports action 0 with an empty reason. A tap on close opens a popup, and confirming it
 * reports action 1 with the reason the popup returns.
 */
package com.fenverex.headline.ui.newslocal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import com.fenverex.headline.R;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.FitPopupUtil;
import com.fenverex.headline.vo.MyLocalNewsListVO;
import com.fenverex.headline.widget.MyRoundLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import callback.ItemClickListener2;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class NewsLocalListAdapter extends RecyclerView.Adapter<NewsLocalListAdapter.MyViewHolder> {
    /**
     * Kept by reference, so the adapter sizes and binds rows straight from the caller's list.
     */
    List<MyLocalNewsListVO.BodyBean> data;


    private Context context;
    LayoutInflater layoutInflater;

    /**
     * Receives both row taps and close-popup results, told apart by the second argument (0 or 1).
     */
    private ItemClickListener2 recycleViewCallback;

    public NewsLocalListAdapter(Context context, List<MyLocalNewsListVO.BodyBean> data, ItemClickListener2 recycleViewCallback){
        this.data=data;
        this.context=context;
        this.recycleViewCallback=recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int i) {

        final MyLocalNewsListVO.BodyBean bodyBean=data.get(i);

        // The listener keeps the bind-time position i and reports action 0 with an empty reason
        // string.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recycleViewCallback.onitemclick(i,0,"");
            }
        });

        holder.tvNewsTitle.setText(bodyBean.getTitle());

        // A null or empty list hides all three picture containers, leaving a title-only row.
        if(bodyBean.getPictureUrl()==null || bodyBean.getPictureUrl().size()==0){//无图
            holder.rlBigImgLayout.setVisibility(View.GONE);
            holder.ivNewsImage.setVisibility(View.GONE);
            holder.llImgMore.setVisibility(View.GONE);
        }else if(bodyBean.getPictureUrl().size()==1){//1张图
            holder.llImgMore.setVisibility(View.GONE);
            // Only the flag values "0" and "1" are handled. Any other value with one picture sets
            // neither container, so both keep the visibility a recycled row already had.
            if(TextUtils.equals("0",bodyBean.getIsBigPicture())){//0-单图
                holder.rlBigImgLayout.setVisibility(View.GONE);
                holder.ivNewsImage.setVisibility(View.VISIBLE);

                // Glide clips the small picture to corners with a 20-pixel radius. The big picture
                // below loads without this option.
                RequestOptions options_=RequestOptions.bitmapTransform(new RoundedCorners(20));
                Glide.with(context).load(bodyBean.getPictureUrl().get(0)).apply(options_).into(holder.ivNewsImage);

            }else if(TextUtils.equals("1",bodyBean.getIsBigPicture())){//1-大图
                holder.rlBigImgLayout.setVisibility(View.VISIBLE);
                holder.ivNewsImage.setVisibility(View.GONE);
                Glide.with(context).load(bodyBean.getPictureUrl().get(0)).into(holder.ivNewsImageBig);

            }

        }else if(bodyBean.getPictureUrl().size()==3){//3张图片
            holder.rlBigImgLayout.setVisibility(View.GONE);
            holder.ivNewsImage.setVisibility(View.GONE);

            holder.llImgMore.setVisibility(View.VISIBLE);
            RequestOptions options_=RequestOptions.bitmapTransform(new RoundedCorners(20));
            Glide.with(context).load(bodyBean.getPictureUrl().get(0)).apply(options_).into(holder.ivNewsImage1);
            Glide.with(context).load(bodyBean.getPictureUrl().get(1)).apply(options_).into(holder.ivNewsImage2);
            Glide.with(context).load(bodyBean.getPictureUrl().get(2)).apply(options_).into(holder.ivNewsImage3);
        }else{//其他数量
            holder.rlBigImgLayout.setVisibility(View.GONE);
            holder.ivNewsImage.setVisibility(View.GONE);
            holder.llImgMore.setVisibility(View.GONE);
        }

       //来源
        if(!TextUtils.isEmpty(bodyBean.getSourceBlock())){
            holder.tvNewsAuthor.setVisibility(View.VISIBLE);
            holder.tvNewsAuthor.setText(bodyBean.getSourceBlock());
        }else{
            holder.tvNewsAuthor.setVisibility(View.GONE);
        }

        holder.tvNewsDate.setText(DateUtil.putDate(bodyBean.getPublishTime()));

        //当前评论数量
        holder.tvNewsComment.setText(bodyBean.getCommentCount()+"评论");

        List<String> tmpStr=new ArrayList<>();
        // Both special labels are hidden and emptied on every bind, so recycled rows never keep
        // text from a previous item.
        holder.tvNewsSpecialBottom.setVisibility(View.GONE);
        holder.tvNewsSpecialBottom.setText("");
        holder.tvNewsSpecialBottom1.setVisibility(View.GONE);
        holder.tvNewsSpecialBottom1.setText("");


        holder.ivNewsClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The context is cast to Activity, so the adapter must be built with an Activity
                // context or a tap on close throws ClassCastException.
                FitPopupUtil fitPopupUtil_=new FitPopupUtil((Activity) context);
                fitPopupUtil_.setOnClickListener(new FitPopupUtil.OnCommitClickListener() {
                    @Override
                    public void onClick(String reasonNumber) {
                        // Action 1 carries the reason string chosen in the popup along with the
                        // row position.
                        recycleViewCallback.onitemclick(i,1,reasonNumber);
                    }
                });
                fitPopupUtil_.showPopup(v);
            }
        });
    }

    @Override
    public NewsLocalListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it (false), because RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_lawnews_list, viewGroup, false);
        return new NewsLocalListAdapter.MyViewHolder(view);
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
        public MyViewHolder(View view) {
            super(view);
            // Fills every view field from the row view once, when the holder is created, so each
            // bind only reuses them.
            ButterKnife.bind(this, view);
        }
    }
}
