/*
 * Shows a list of image models, one per zoomable PhotoView page, and reports taps back by
 * position. The caller hands in the list and an optional listener at construction. The adapter
 * keeps the caller's list reference, so later edits to that list appear only after the caller
 * issues a notify call. Each bound item goes straight to Glide, which loads it into the holder's
 * view with the shared default options.
 */
package com.fenverex.headline.ui.lawcircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.github.chrisbanes.photoview.PhotoView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import callback.OnItemClickListener;

import options.ImageOptions;

import log.LogUtil;

public class NormalPhotoPrewviewAdapter extends RecyclerView.Adapter<NormalPhotoPrewviewAdapter.VH> {
    private LayoutInflater mInflater;
    private Context mContext;
    private ArrayList<Object> dataList;
    private OnItemClickListener onClickListener;

    public NormalPhotoPrewviewAdapter(Context mContext, ArrayList<Object> dataList, OnItemClickListener onClickListener) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.dataList = dataList;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives and no row
        // is ever bound.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Items are untyped and passed to Glide's load(Object) unchanged, so any model Glide can
        // resolve, such as a String URL or a Uri, works here.
        Object item = dataList.get(position);
        Glide.with(holder.ivPhotoView.getContext())
                .load(item)
                .apply(ImageOptions.defaultOptions())
                .into(holder.ivPhotoView);
        holder.ivPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.log("onClick");
                if (onClickListener != null) {
                    // The position is the value captured when this holder was bound. With a null
                    // listener the tap only logs.
                    onClickListener.onitemclick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_normal_photo_preview, parent, false);
        return new VH(view);
    }

    class VH extends RecyclerView.ViewHolder {
        private final PhotoView ivPhotoView;

        public VH(@NonNull View view) {
            super(view);
            ivPhotoView = view.findViewById(R.id.ivPhotoView);
        }
    }
}
