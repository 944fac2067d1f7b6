/*
 * Shows albums in a RecyclerView, one row per AlbumItem in the list passed to the constructor.
 * onCreateViewHolder inflates item_album_item and VH caches its thumbnail, name and count views.
 * onBindViewHolder fills those views from the item at that index and sends row taps to the
 * AlbumClickListener with the row's index. The constructor stores the list without copying it, so
 * the caller owns it and must notify the adapter after changing it.
 */
package com.fenverex.headline.ui.lawcircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.entity.AlbumItem;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class AlbumItemAdapter extends RecyclerView.Adapter<AlbumItemAdapter.VH> {
    private LayoutInflater mInflater;
    private ArrayList<AlbumItem> dataList;
    private AlbumClickListener listener;
    private Context mContext;

    public AlbumItemAdapter(Context context, ArrayList<AlbumItem> dataList, AlbumClickListener listener) {
        this.dataList = dataList;
        this.listener = listener;
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because the count is read straight from it with no null
        // check.
        return dataList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull VH vh, int i) {

        AlbumItem item = dataList.get(i);
        // load the album's first image into the thumbnail
        Glide.with(vh.ivItem.getContext())
                .load(item.firstImageUri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(vh.ivItem);
        // The count text is the number of photos, so an album with 12 photos shows "12"; photos
        // must be non-null.
        vh.tvNum.setText(item.photos.size() + "");
        vh.tvName.setText(item.name);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the index from bind time; listener must be non-null because it is called
                // without a check.
                listener.onAlbumItemClick(i);
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = mInflater.inflate(R.layout.item_album_item, parent, false);
        VH vh = new VH(view);
        return vh;
    }


    class VH extends RecyclerView.ViewHolder {

        private final ImageView ivItem;
        private final TextView tvName;
        private final TextView tvNum;

        public VH(@NonNull View itemView) {
            super(itemView);
            ivItem = itemView.findViewById(R.id.ivItem);
            tvName = itemView.findViewById(R.id.tvName);
            tvNum = itemView.findViewById(R.id.tvNum);
        }
    }
}
