/*
 * Shows a strip of photo thumbnails and marks one of them, the current item, with a highlighted
 * background. The owner moves the mark by calling setCurrntItem, which rebinds every row so the
 * old mark is cleared and the new one drawn. A tap on a thumbnail goes to the listener with the
 * tapped position. The adapter never moves the mark itself; that is left to whoever handles the
 * tap, through setCurrntItem.
 */
package com.fenverex.headline.ui.lawcircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.entity.PhotoBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import callback.OnItemClickListener;

import options.ImageOptions;

import log.LogUtil;

public class PhotoPreBottomAdapter extends RecyclerView.Adapter<PhotoPreBottomAdapter.VH> {

    private LayoutInflater mInflater;
    private Context mContext;
    private ArrayList<PhotoBean> dataList;

    private OnItemClickListener onClickListener;

    /**
     * Index of the highlighted thumbnail. It starts at 0, so the first photo is marked before any
     * call. A value outside 0..size-1 leaves no row marked.
     */
    private int currentItem = 0;


    public PhotoPreBottomAdapter(Context mContext, ArrayList<PhotoBean> dataList, OnItemClickListener onClickListener) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.dataList = dataList;
        this.onClickListener = onClickListener;

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * 设置当前选中
     */
    public void setCurrntItem(int currentItem) {
        this.currentItem = currentItem;
        // A full refresh is used because both the old and the new highlighted rows must rebind.
        // For example, moving from 2 to 5 changes rows 2 and 5.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PhotoBean bean = dataList.get(position);
        Glide.with(holder.ivPhoto.getContext())
                .load(bean.uri)
                .apply(ImageOptions.defaultOptions())
                .into(holder.ivPhoto);
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.log("onClick");
                // The listener passed to the constructor must be non-null, since it is called
                // directly here.
                onClickListener.onitemclick(position);
            }
        });

        // Both branches are needed because holders are recycled. Without clearing the background
        // to 0, a holder that once showed the current item would keep its highlight at another
        // position. Passing 0 removes the background.
        if (position == currentItem) {
            holder.ivPhoto.setBackgroundResource(R.drawable.bg_album_photo_pre_bottom_selected);
        } else {
            holder.ivPhoto.setBackgroundResource(0);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_photo_pre_bottom, parent, false);
        return new VH(view);
    }

    public class VH extends RecyclerView.ViewHolder {

        private final ImageView ivPhoto;

        public VH(@NonNull View view) {
            super(view);

            ivPhoto = view.findViewById(R.id.ivPhoto);


        }
    }
}
