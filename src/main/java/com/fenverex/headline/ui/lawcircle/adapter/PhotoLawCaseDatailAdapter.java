/*
 * Binds a list of file records to image tiles for a case detail screen, loading each record's path
 * through the app's GlideUtils helper. Tapping anywhere on a tile reports its position to an
 * optional listener. The record list is a public field that is read on every count and bind. Code
 * that replaces or edits it must call a notify method before the change appears. The size logging
 * in creation and binding only writes diagnostics and does not change layout.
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
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.lawcirclevo.FileInfoDTO;

import java.util.List;

import callback.OnItemClickListener;

import log.LogUtil;

public class PhotoLawCaseDatailAdapter extends RecyclerView.Adapter<PhotoLawCaseDatailAdapter.VH> {

    private LayoutInflater mInflater;
    private Context mContext;
    public List<FileInfoDTO> fileInfos;
    private OnItemClickListener listener;

    public PhotoLawCaseDatailAdapter(Context mContext, List<FileInfoDTO> fileInfos, OnItemClickListener listener) {
        this.fileInfos = fileInfos;
        this.listener = listener;
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // Null counts as empty, giving zero rows.
        return fileInfos != null ? fileInfos.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Android reports 0 for the width and height of a view that has not been laid out yet, so
        // this log can show 0 for a freshly created holder.
        LogUtil.log("width = " + holder.ivPhoto.getWidth() + " height " + holder.ivPhoto.getHeight());
        GlideUtils.displayImage(fileInfos.get(position).getFileAbsIdPath(), holder.ivPhoto);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is the one captured when this holder was bound. A null listener
                    // makes the tap do nothing.
                    listener.onitemclick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_photo_lawcase_detail, parent, false);
        LogUtil.log("parent.getWidth() width = " + parent.getWidth());
        // These layout params come from inflating against the parent, so they hold the item
        // layout's declared size. Passing false keeps the view out of the parent until
        // RecyclerView attaches it.
        LogUtil.log("onCreateViewHolder width = " + view.getLayoutParams().width + "  onCreateViewHolder height " + view.getLayoutParams().height);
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
