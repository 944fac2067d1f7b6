/*
 * RecyclerView adapter for law report rows. Each row shows a title and an image loaded through
 * Glide with rounded corners. A row click reports its adapter position to the supplied
 * OnItemClickListener. The list is held by reference: the owner changes it and then calls
 * notifyDataSetChanged. The row's views reach the holder through ButterKnife inside the holder
 * constructor.
 */
package com.fenverex.headline.ui.lawreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.LawsReportListVO;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.OnItemClickListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class LawReportListAdapter extends RecyclerView.Adapter<LawReportListAdapter.MyViewHolder> {


    List<LawsReportListVO.BodyBean> data;
    private OnItemClickListener recycleViewCallback;
    private Context context;
    LayoutInflater layoutInflater;

    public LawReportListAdapter(Context context, List<LawsReportListVO.BodyBean> data, OnItemClickListener recycleViewCallback) {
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
    public void onBindViewHolder(MyViewHolder holder, int position) {



        LawsReportListVO.BodyBean dataBean = data.get(position);

        // The listener is set again on every bind because holders are reused across positions. It
        // reports the position captured at this bind.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position);
            }
        });
        // RoundedCorners takes a radius in pixels, so the corners are 20 px on the transformed
        // bitmap whatever the screen density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // Loading into the holder's ImageView replaces any earlier Glide request on it, so a
        // reused row does not later show the previous item's image.
        Glide.with(context).load(dataBean.getListPictureUrl()).apply(options).into(holder.ivHotNewsImg);
        holder.tvHotNewsTitle.setText(dataBean.getTitle());

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_main_list, null);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_hot_news_img)
        ImageView ivHotNewsImg;
        @BindView(R.id.tv_hot_news_title)
        TextView tvHotNewsTitle;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;

        public MyViewHolder(View item) {
            super(item);
            // Fills the three fields through the matching _ViewBinding class; a missing id in
            // item_hot_main_list throws here.
            ButterKnife.bind(this, item);

        }
    }
}
