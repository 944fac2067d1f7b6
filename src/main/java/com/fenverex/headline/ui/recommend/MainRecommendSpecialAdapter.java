/*
 * Adapter that shows each special item as an image, a title and an optional type tag, and reports
 * row taps to an ItemClickListener. It holds the list it is given rather than a copy, so setData
 * and the caller's own changes act on the same list.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.NewsMainRecommendVO;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.ItemClickListener;

public class MainRecommendSpecialAdapter extends RecyclerView.Adapter<MainRecommendSpecialAdapter.MyViewHolder> {
    /**
     * The caller's list itself, not a copy. getItemCount and onBindViewHolder read it directly.
     */
    List<NewsMainRecommendVO.BodyBean.BigSpecialBean> data;
    LayoutInflater layoutInflater;
    private Context context;
    private ItemClickListener recycleViewCallback;

    public MainRecommendSpecialAdapter(Context context, List< NewsMainRecommendVO.BodyBean.BigSpecialBean> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        this.layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Clears and refills the held list, then redraws every row. If the argument is that same list,
     * clear() empties it first and nothing is added back.
     */
    public void setData(List<NewsMainRecommendVO.BodyBean.BigSpecialBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        NewsMainRecommendVO.BodyBean.BigSpecialBean bean = data.get(position);
        String pictureUrl = bean.getPictureUrl();
        // Glide loads the picture URL into the row's image view.
        Glide.with(context).load(pictureUrl).into(holder.ivSpecialImg);
        holder.tvSpecialTitle.setText(bean.getTitle());

        //设置标签
        if (!TextUtils.isEmpty(bean.getType())){
            holder.tvSpecialType.setVisibility(View.VISIBLE);
        }else {
            holder.tvSpecialType.setVisibility(View.GONE);
        }
        holder.tvSpecialType.setText(bean.getType());

        // Taps on the inner layout report the position this row was bound with, always with 0 as
        // the second argument.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {// item 监听
            @Override
            public void onClick(View view) {
                recycleViewCallback.onitemclick(position, 0);
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_recommend_special, null);

        return new MyViewHolder(inflate);
    }


    //专区展示类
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

    /**
     * Binds its five views through ButterKnife on construction.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_special_img)
        ImageView ivSpecialImg;
        @BindView(R.id.tv_special_title)
        TextView tvSpecialTitle;
        @BindView(R.id.tv_special_type)
        TextView tvSpecialType;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
