/*
 * Feeds an upload grid that shows the chosen photos followed by one add tile. The add tile is
 * dropped once it would push the row count past maxSelect. Rows below photoList.size() are photos
 * with a delete badge, and the row just past the end is the add tile. Taps on a cell go to
 * onItemClick and taps on the badge go to onRemoveClick, both with the position captured at bind
 * time. removeItem lets the host drop a photo and redraw.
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

import options.ImageOptions;

import log.LogUtil;

public class UploadImgAdapter extends RecyclerView.Adapter<UploadImgAdapter.VH> {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<PhotoBean> photoList;
    private OnClickListener onClickListener;
    private int itemImg = 2;
    private int itemAdd = 1;

    //最大可以选择图片的个数
    private int maxSelect = 9;

    public UploadImgAdapter(Context mContext, ArrayList<PhotoBean> photoList, OnClickListener onClickListener) {
        this.photoList = photoList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        int count = photoList != null ? photoList.size() + 1 : 1;
        // With maxSelect 9, three photos give 4 rows: three photos plus the add tile. Nine photos
        // give 10, which is over the limit, so only 9 rows appear and there is no add tile.
        if (count > maxSelect) {
            return photoList.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type. Photo tiles and the add tile use the same layout and are
        // told apart only by position in onBindViewHolder.
        return super.getItemViewType(position);
    }

    public void removeItem(int position) {
        photoList.remove(position);
        // A full refresh makes every remaining cell rebind with its new position. The click
        // listeners capture the position at bind time, so a partial update would leave later cells
        // reporting stale indices.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (position < photoList.size()) {
            PhotoBean bean = photoList.get(position);
            Glide.with(holder.ivPhoto.getContext())
                    .load(bean.uri)
                    .apply(ImageOptions.defaultOptions())
                    .into(holder.ivPhoto);

            // The badge is shown again here because a recycled holder may last have been the add
            // tile, where it was hidden.
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setImageResource(R.mipmap.icon_law_circle_file_delete);

        } else {
            // The add tile reuses ivPhoto for its icon, replacing whatever photo the recycled
            // holder last showed.
            holder.ivPhoto.setImageResource(R.mipmap.icon_law_case_img_add);
            holder.ivDelete.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onItemClick(position);
               LogUtil.log("onClick position "+position);
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener is also attached on the add tile, but the badge is GONE there and
                // cannot receive taps.
                onClickListener.onRemoveClick(position);
            }
        });

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_upload_img, parent, false);
        return new VH(view);
    }

    public interface OnClickListener {
        void onItemClick(int position);

        /**
         * 点击删除
         */
        void onRemoveClick(int position);
    }

    class VH extends RecyclerView.ViewHolder {
        private final ImageView ivPhoto;
        private final ImageView ivDelete;


        public VH(@NonNull View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.ivPhoto);
            ivDelete = view.findViewById(R.id.ivDelete);
        }
    }
}
