/*
 * Drives a photo picker grid. Each cell shows a PhotoBean's image and its selection number; once
 * the selection is full, a mask covers the cells that cannot be picked. Selection state lives in
 * two places that must stay in step: the bean's selected flag and the static PhotoResult list.
 * That list's size is compared with PhotoResult.complexPictureCount to decide whether the limit is
 * reached. Tapping the selector area toggles selection and then reports onPhotoClick; a tap
 * elsewhere on the cell reports onItemClick.
 */
package com.fenverex.headline.ui.lawcircle.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.album.PhotoResult;
import com.fenverex.headline.ui.lawcircle.entity.PhotoBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import options.ImageOptions;

import log.LogUtil;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.MyPhotoVh> {
    private LayoutInflater mInflater;
    private Context mContext;
    ArrayList<PhotoBean> dataList;
    private OnClickListener onClickListener;

    public PhotosAdapter(Context mContext, ArrayList<PhotoBean> dataList, OnClickListener onClickListener) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.dataList = dataList;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Replaces the list reference and rebinds every cell. Selection flags on the new beans are
     * used as they are.
     */
    public void setDataList(ArrayList<PhotoBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();

        LogUtil.log("dataList " + dataList.size());
    }

    @Override
    public MyPhotoVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_album_photo_select, parent, false);

        return new MyPhotoVh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyPhotoVh holder, @SuppressLint("RecyclerView") int position) {
        PhotoBean photoBean = dataList.get(position);
        Glide.with(holder.ivPhoto.getContext())
                .load(photoBean.uri)
                .apply(ImageOptions.defaultOptions())
                .into(holder.ivPhoto);
        holder.llSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deselecting refreshes every cell, because the other cells' numbers and masks are
                // derived from PhotoResult, which this removal changes.
                if (photoBean.selected) {
                    //如果当前处于选择状态
                    photoBean.selected = false;
                    PhotoResult.removePhoto(photoBean);
                    notifyDataSetChanged();
                } else {

                    // A result of -1 is treated as the limit being reached: the flag stays false
                    // and only a toast is shown.
                    int result = PhotoResult.addPhoto(photoBean);
                    if (result == -1) {
                        Toast.makeText(mContext, "已选择最多图片数", Toast.LENGTH_SHORT).show();
                    } else {
                        photoBean.selected = true;
                        // Only this cell is redrawn unless this pick filled the selection. For
                        // example, with a limit of 9, the ninth pick triggers a full refresh so
                        // the remaining unselected cells get their mask.
                        updataSelect(holder, photoBean);

                        if (PhotoResult.photos.size() == PhotoResult.complexPictureCount) {
                            //选满后刷新全部，以显示其余图片的遮罩
                            notifyDataSetChanged();
                        }
                    }
                }

                // Called after every toggle, including a rejected add.
                onClickListener.onPhotoClick(position);
            }
        });



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onItemClick(position);
            }
        });

        // The selection state is applied on every bind, since a recycled holder would otherwise
        // keep the previous bean's number and mask.
        updataSelect(holder, photoBean);
    }

    /**
     * Turns the bean's flag and the shared PhotoResult state into the cell's check state, number
     * text and mask visibility.
     */
    private void updataSelect(MyPhotoVh vh, PhotoBean bean) {
        if (bean.selected) {
            vh.tvSelector.setSelected(true);
            // The number comes from PhotoResult, not the bean, so it follows the shared selection
            // order.
            String selector = PhotoResult.getSelectorNumber(bean);
            vh.tvSelector.setText(selector);
            vh.ivMask.setVisibility(View.GONE);
        } else {
            vh.tvSelector.setSelected(false);
            vh.tvSelector.setText(null);
            // An unselected cell is masked only when the selection is exactly full. Below the
            // limit, all masks are hidden.
            if (PhotoResult.photos.size() == PhotoResult.complexPictureCount) {
                vh.ivMask.setVisibility(View.VISIBLE);
            } else {
                vh.ivMask.setVisibility(View.GONE);
            }
        }
    }

    public class MyPhotoVh extends RecyclerView.ViewHolder {

        private final ImageView ivPhoto;
        private final LinearLayout llSelector;
        private final TextView tvSelector;
        private final ImageView ivMask;

        public MyPhotoVh(@NonNull View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.ivPhoto);
            tvSelector = view.findViewById(R.id.tvSelector);
            ivMask = view.findViewById(R.id.ivMask);
            llSelector = view.findViewById(R.id.llSelector);
        }
    }

    public interface OnClickListener {
        /**
         * 选择状态的点击事件
         */
        void onPhotoClick(int position);

        /**
         * 点击item
         */
        void onItemClick(int position);
    }


}
