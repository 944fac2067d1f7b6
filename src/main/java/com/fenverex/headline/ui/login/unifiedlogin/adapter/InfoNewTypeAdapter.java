/*
 * Shows a list of CommonNewTabVO items as selectable tabs, each with an icon, a name and a check
 * mark. onCreateViewHolder inflates the row and InfoViewHolder binds its views. onBindViewHolder
 * then styles the row from the item at that position and wires a click that reports the position
 * to the callback. The adapter holds the caller's list, and selection lives in each item's check
 * flag. After changing flags or replacing the list, the caller must notify the adapter itself.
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
import com.fenverex.headline.vo.CommonNewTabVO;

import java.util.List;

import callback.OnItemClickListener;

public class InfoNewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<CommonNewTabVO> data;
    private OnItemClickListener callback;

    public InfoNewTypeAdapter(Context context, List<CommonNewTabVO> data, OnItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CommonNewTabVO vo = data.get(position);
        // Null or empty names become an empty string, so a recycled row never keeps an old name.
        if (!TextUtils.isEmpty(vo.getName())) {
            ((InfoViewHolder) holder).nameView.setText(vo.getName());
        } else {
            ((InfoViewHolder) holder).nameView.setText("");
        }
        
        // Both branches set background, icon, text colour and check mark, so no styling leaks
        // between recycled rows; a checked item gets the blue rounded background, its check icon,
        // white text and a visible mark.
        if (vo.isCheck()) {
            ((InfoViewHolder) holder).itemView.setBackgroundResource(R.drawable.shape_color_4285f4_radius_80);
            ((InfoViewHolder) holder).imgView.setImageResource(vo.getCheckImg());
            ((InfoViewHolder) holder).nameView.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            ((InfoViewHolder) holder).checkView.setVisibility(View.VISIBLE);
        } else {
            ((InfoViewHolder) holder).itemView.setBackgroundResource(R.drawable.bg_shape_corners_20_grey_withe);
            ((InfoViewHolder) holder).imgView.setImageResource(vo.getUncheckImg());
            ((InfoViewHolder) holder).nameView.setTextColor(context.getResources().getColor(R.color.color_505050));
            ((InfoViewHolder) holder).checkView.setVisibility(View.INVISIBLE);
        }

        ((InfoViewHolder) holder).itemView.setOnClickListener(view -> {
            if (callback != null) {
                // The position is the one captured at bind time, with the lint check against this
                // suppressed, so it is stale if rows shift without a rebind.
                callback.onitemclick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_reg_new_info, parent, false);
        return new InfoViewHolder(view);
    }

    public void setData(List<CommonNewTabVO> data) {
        // Only swaps the reference; no notify call is made here.
        this.data = data;
    }

    static class InfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_new_info_tab)
        ConstraintLayout itemView;
        @BindView(R.id.item_new_info_img)
        ImageView imgView;
        @BindView(R.id.item_new_info_text)
        TextView nameView;
        @BindView(R.id.item_new_info_done)
        ImageView checkView;

        InfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
