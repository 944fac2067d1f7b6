/*
 * Shows a list of CommonTabsVO items as name chips, with a check mark on items flagged as new.
 * Rows are inflated in onCreateViewHolder and bound through the ButterKnife binding in
 * InfoViewHolder. onBindViewHolder styles each row from the item's new flag and wires a click that
 * reports the position to the callback. The list is held by reference, so after setData or changes
 * to items the caller must call notify.
 */
package com.fenverex.headline.ui.login.unifiedlogin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.CommonTabsVO;

import java.util.List;

import callback.OnItemClickListener;

public class InfoTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<CommonTabsVO> data;
    /**
     * Must be non-null, because the click handler calls it without a check.
     */
    private OnItemClickListener callback;

    public InfoTypeAdapter(Context context, List<CommonTabsVO> data, OnItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CommonTabsVO vo = data.get(position);
        // Empty or null names are cleared, so recycled rows show no stale text.
        if (!TextUtils.isEmpty(vo.getName())) {
            ((InfoViewHolder) holder).nameView.setText(vo.getName());
        } else {
            ((InfoViewHolder) holder).nameView.setText("");
        }
        // GONE, unlike INVISIBLE, frees the mark's space in the layout; new items get the blue
        // outline on the name, others the grey one.
        if (vo.isNew()) {
            ((InfoViewHolder) holder).checkView.setVisibility(View.VISIBLE);
            ((InfoViewHolder) holder).nameView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_withe);
        } else {
            ((InfoViewHolder) holder).checkView.setVisibility(View.GONE);
            ((InfoViewHolder) holder).nameView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_grey_withe);
        }

        ((InfoViewHolder) holder).itemView.setOnClickListener(view -> callback.onitemclick(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds the
        // row itself.
        View view = mInflater.inflate(R.layout.item_common_user_info, parent, false);
        return new InfoViewHolder(view);
    }

    public void setData(List<CommonTabsVO> data) {
        this.data = data;
    }

    static class InfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_user_info)
        ConstraintLayout itemView;
        @BindView(R.id.item_user_info_name)
        TextView nameView;
        @BindView(R.id.item_user_info_check)
        ImageView checkView;

        InfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
