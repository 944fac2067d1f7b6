/*
 * Pages through a list of PhotoBean entries, showing each photo's uri in a zoomable PhotoView
 * loaded by Glide with the shared default options. It keeps the caller's list by reference. Each
 * tap on a photo is reported through its own one-method listener interface, with the position
 * captured when the row was bound. A null list gives no rows.
 */
package com.fenverex.headline.ui.lawcircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.entity.PhotoBean;
import com.github.chrisbanes.photoview.PhotoView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import options.ImageOptions;

import log.LogUtil;

public class PhotoPreviewAdapter extends RecyclerView.Adapter<PhotoPreviewAdapter.VH> {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Package-visible and shared with the caller, so the list the caller edits is the list this
     * adapter draws. Changes need a notify call before they appear.
     */
    ArrayList<PhotoBean> dataList;
    private OnClickListener onClickListener;

    public PhotoPreviewAdapter(Context mContext, ArrayList<PhotoBean> dataList, OnClickListener onClickListener) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.dataList = dataList;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PhotoBean bean = dataList.get(position);
        Glide.with(holder.ivPhotoView.getContext())
                .load(bean.uri)
                .apply(ImageOptions.defaultOptions())
                .into(holder.ivPhotoView);
        holder.ivPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.log("onClick");
                // The listener passed to the constructor must be non-null, since it is called
                // directly here.
                onClickListener.onPhotoClick(position);
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_photo_preview, parent, false);
        return new VH(view);
    }

    class VH extends RecyclerView.ViewHolder {
        private final PhotoView ivPhotoView;

        public VH(@NonNull View view) {
            super(view);
            ivPhotoView = view.findViewById(R.id.ivPhotoView);
        }
    }

    /**
     * Receives the adapter position of the tapped photo page.
     */
    public interface OnClickListener {
        void onPhotoClick(int position);
    }
}
