/*
 * Shows focus-model entries in a vertical RecyclerView. Each row holds a highlighted title, a
 * rounded picture, and a line giving source, date and read count. onCreateViewHolder inflates the
 * row layout and binds its views, and onBindViewHolder fills them from the entry at that position.
 * Two taps reach the callback: a row tap passes code 0 and an empty string, and a choice in the
 * popup opened from the close icon passes code 1 and the chosen type. The list given to the
 * constructor is kept by reference and sized on each getItemCount call.
 */
package com.fenverex.headline.ui.majorcase;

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
import com.fenverex.headline.vo.MainFocusModelListVO;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.ItemClickListener2;

import app.stats.HeadlineConstants;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class MainMajorcaseVerticalAdapter extends RecyclerView.Adapter<MainMajorcaseVerticalAdapter.MyViewHolder> {
    List<MainFocusModelListVO.BodyBean> data;
    private Context context;
    LayoutInflater layoutInflater;
    private ItemClickListener2 recycleViewCallback;


    /**
     * context must be an Activity, because the close icon's handler casts it to one to open the
     * popup.
     */
    public MainMajorcaseVerticalAdapter(Context context, List<MainFocusModelListVO.BodyBean> data, ItemClickListener2 recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MainFocusModelListVO.BodyBean bodyBean = data.get(position);

        // Each literal <font> tag in the title is swapped for the highlight tag before the string
        // is parsed as HTML. A null or empty title sets empty text, so a recycled row never shows
        // the previous title.
        if (!TextUtils.isEmpty(bodyBean.getTitle())) {
            holder.tvNewsTitle.setText(Html.fromHtml(bodyBean.getTitle().replaceAll("<font>", HeadlineConstants.highlightTag)));
        } else {
            holder.tvNewsTitle.setText("");
        }

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 0,"");
            }
        });

        // The picture is loaded on every bind, with corners rounded to a 20-pixel radius.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        Glide.with(context).load(bodyBean.getPictureUrl())
                .apply(options).into(holder.ivNewsImage);

        // The three parts are joined by three spaces each. For example, source X and 12 reads give
        // "X   <date>   12 阅读", where the date text comes from DateUtil.putDate.
        holder.tvNewsDate.setText(bodyBean.getSourceName() + "   " + DateUtil.putDate(bodyBean.getPublishTime()) + "   " + bodyBean.getReadCount() + " 阅读");
        holder.ivNewsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap and anchored to the tapped icon, and only its
                // commit callback reaches the adapter's callback.
                FitPopupUtil fitPopupUtils = new FitPopupUtil((Activity) context);
                fitPopupUtils.setOnClickListener(new FitPopupUtil.OnCommitClickListener() {
                    @Override
                    public void onClick(String type) {
                        recycleViewCallback.onitemclick(position, 1,type);
                    }
                });
                fitPopupUtils.showPopup(v);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_majorcase_vertical, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(inflate);
        return viewHolder;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_news_image)
        ImageView ivNewsImage;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.ll_title_layout)
        LinearLayout llTitleLayout;
        @BindView(R.id.tv_news_date)
        TextView tvNewsDate;
        @BindView(R.id.iv_news_close)
        ImageView ivNewsClose;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // 绑定View
            ButterKnife.bind(this, itemView);
        }
    }
}
