/*
 * A RecyclerView adapter that lists hot legal-case news entries. Each row inflates
 * item_main_news_list, and ButterKnife fills the holder's widget fields from it. onBindViewHolder
 * writes the entry's title and source block into the row. A tap anywhere on a row's root layout is
 * passed to the supplied OnItemClickListener with that row's position. The list given to the
 * constructor is kept as the backing data, so its size sets the item count.
 */
package com.fenverex.headline.ui.legalcase;

import android.content.Context;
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
import com.fenverex.headline.vo.HotLegalCaseNewsListVO;

import java.util.List;

import callback.OnItemClickListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class HotLegalcaseListAdapter extends RecyclerView.Adapter<HotLegalcaseListAdapter.MyViewHolder> {
    private OnItemClickListener recycleViewCallback;
    private Context context;
    LayoutInflater layoutInflater;

    List<HotLegalCaseNewsListVO.BodyBean> data;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_news_list, parent, false);
        return new MyViewHolder(view);

    }

    /**
     * data must be non-null because the item count and binding read it unchecked, and the callback
     * must be non-null by the time a row is tapped.
     */
    public HotLegalcaseListAdapter(Context context, List<HotLegalCaseNewsListVO.BodyBean> data, OnItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // One row per entry, so five entries give five rows.
        return data.size();
    }

    //绑定数据
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final HotLegalCaseNewsListVO.BodyBean bean = data.get(position);
        // The listener is replaced on every bind, so a recycled holder reports its latest position
        // rather than the one it was first bound at.
        holder.llRootView.setOnClickListener((new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the third row reports 2.
                recycleViewCallback.onitemclick(position);
            }
        }));
        holder.tvNewsTitle.setText(bean.getTitle());
        // The entry's source block is shown in the author text view.
        holder.tvNewsAuthor.setText(bean.getSourceBlock());
        // Rounded-corner image options are built here, but the result is not used
        RoundedCorners roundedCornersTransform = new RoundedCorners(20);
        RequestOptions.bitmapTransform(roundedCornersTransform);
    }

    //每个item定义声明变量
    static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields must not be private so the generated binding class can assign them.
         */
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
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View v) {
            super(v);
            // Runs the generated binding constructor, which throws if any of the six IDs is
            // missing from this row.
            ButterKnife.bind(this, v);
            //ButterKnife初始声明
        }

    }
}
