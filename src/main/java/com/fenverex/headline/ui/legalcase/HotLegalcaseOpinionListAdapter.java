/*
 * Draws a list of strings in a RecyclerView, one row per entry. A tap anywhere on a row sends its
 * position to an OnItemClickListener. Each bound row loads the same fixed remote image into its
 * image view through Glide, with rounded corners. Rows are inflated from
 * item_hot_legal_opinion_child, and their views are bound in MyViewHolder.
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

import com.bumptech.glide.Glide;

import java.util.List;

import callback.OnItemClickListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class HotLegalcaseOpinionListAdapter extends RecyclerView.Adapter<HotLegalcaseOpinionListAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied. getItemCount reads its size, so callers must change it in
     * place and notify the adapter.
     */
    List<String> data;
    LayoutInflater layoutInflater;
    private Context context;
    private OnItemClickListener recycleViewCallback;

    public HotLegalcaseOpinionListAdapter(Context context, List<String> data, OnItemClickListener recycleViewCallback) {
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
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String bean = data.get(position);

        // Each bind replaces the listener, so a recycled holder reports the position from its
        // latest bind.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position);
            }
        });

        // The corner radius of 20 is in pixels, which Glide's RoundedCorners uses.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        Glide.with(context)
                .load("http://5b0988e595225.cdn.sohucs.com/q_70,c_lfill,w_228,h_148,g_faces/images/20191124/f9cd705bb6ec4587aeb8c3c5f03d6732.webp")
                .apply(options)
                .into(holder.ivOpiImg);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent so that its layout params are resolved, but it is
        // not attached, because RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hot_legal_opinion_child, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * The views are bound in the constructor, so every holder is complete before the first
     * onBindViewHolder.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_opi_img)
        ImageView ivOpiImg;
        @BindView(R.id.tv_opi_content)
        TextView tvOpiContent;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
