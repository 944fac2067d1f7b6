/*
 * Shows a ranked list of hot items in a RecyclerView, each row with a rounded picture and a title
 * that starts with its rank. The adapter keeps the caller's list by reference, so the owner edits
 * that list and then calls a notify method for the rows and count to change. Row clicks report
 * only the adapter position to the supplied OnItemClickListener, which leaves the owner to look
 * the item up in the same list.
 */
package com.fenverex.headline.ui.legalcase;

import android.content.Context;
import android.text.Html;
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
import com.fenverex.headline.vo.MainNewsHotVO;

import com.bumptech.glide.Glide;

import java.util.List;

import callback.OnItemClickListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class HotLegalcaseAdapter extends RecyclerView.Adapter<HotLegalcaseAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so its current size is what getItemCount returns.
     */
    List<MainNewsHotVO.BodyBean> data;
    LayoutInflater layoutInflater;

    private Context context;
    private OnItemClickListener recycleViewCallback;

    public HotLegalcaseAdapter(Context context, List<MainNewsHotVO.BodyBean> data, OnItemClickListener recycleViewCallback) {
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
        MainNewsHotVO.BodyBean bean=data.get(position);
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound, not the item, so the
                // listener must index the same list the adapter reads.
                recycleViewCallback.onitemclick(position);
            }
        });

        // Rounds the picture's corners with a 20-pixel radius before Glide places the image in the
        // row's ImageView.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
         Glide.with(context).load(bean.getPictureUrl()).apply(options).into(holder.ivHotNewsImg);
        // Ranks are 1-based: position 0 is formatted as NO.1 and position 4 as NO.5, each followed
        // by the bean's title, and Html.fromHtml turns the font tag into coloured text.
        holder.tvHotNewsTitle.setText(Html.fromHtml(String.format(strShowModel, String.valueOf(position+1),bean.getTitle())));
    }

    // Ranking number in blue followed by the title
    private String strShowModel = "<font color=\"#4285f4\">NO.%1$s</font>%2$s";
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent so layout params apply, but attachToRoot is false because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_main_list, parent, false);


        MyViewHolder myViewHolder = new MyViewHolder(view);


        return myViewHolder;
    }

    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills the three annotated fields
     * from itemView.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_hot_news_img)
        ImageView ivHotNewsImg;
        @BindView(R.id.tv_hot_news_title)
        TextView tvHotNewsTitle;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
