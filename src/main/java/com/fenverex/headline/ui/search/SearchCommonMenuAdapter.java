/*
 * Shows menu entries as rows, each with a label and an optional delete icon, styled from the
 * entry's type, check flag and delete flag. The constructor takes the list and a click callback.
 * onCreateViewHolder inflates a row and MyViewHolder binds its views. onBindViewHolder then styles
 * the row and sends taps to the callback as (position, code) pairs. setData swaps the list that
 * getItemCount and binding read.
 */
package com.fenverex.headline.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.CommonMenuVO;

import java.util.List;

import listener.ItemClickListener;

public class SearchCommonMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<CommonMenuVO> list;
    private LayoutInflater mInflater;
    /**
     * Receives every tap from every row; the second argument is what tells a label tap from a
     * delete tap.
     */
    private ItemClickListener callback;//点击事件

    public SearchCommonMenuAdapter(Context context, List<CommonMenuVO> list, ItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CommonMenuVO vo = list.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.tvContent.setText(vo.getName());
        int type = vo.getType();
        // Type-0 rows ignore both flags: they get grey text, the plain background and no delete
        // icon, even when checked.
        if (type == 0) {
            viewHolder.ivDel.setVisibility(View.GONE);
            viewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.color_999999));
            viewHolder.tvContent.setBackground(context.getDrawable(R.drawable.shape_wisdom_result_filter_right_item_bg));
        } else {
            // For any other type, a checked entry gets blue text and the selected background, and
            // an unchecked one gets dark text and the plain background. Both branches set color
            // and background, so a reused holder keeps no earlier style.
            if (vo.isCheck()) {
                viewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.color_4285F4));
                viewHolder.tvContent.setBackground(context.getDrawable(R.drawable.shape_wisdom_result_filter_right_item_select_bg));
            } else {
                viewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.color_222222));
                viewHolder.tvContent.setBackground(context.getDrawable(R.drawable.shape_wisdom_result_filter_right_item_bg));
            }
            // Visibility is set in both branches because holders are reused across positions.
            if (vo.isDel()) {
                viewHolder.ivDel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivDel.setVisibility(View.GONE);
            }
        }

        // A label tap reports the entry's own type, e.g. a type-0 row at position 2 sends (2, 0).
        // A delete tap always sends code 9. position is captured when the row is bound.
        viewHolder.tvContent.setOnClickListener(v -> callback.onitemclick(position, vo.getType()));
        viewHolder.ivDel.setOnClickListener(v -> callback.onitemclick(position, 9));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_common_menu, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Only replaces the reference and notifies nothing, so rows change only after the RecyclerView
     * is told to refresh.
     */
    public void setData(List<CommonMenuVO> list) {
        this.list = list;
    }

    /**
     * ButterKnife.bind fills tvContent and ivDel through the matching MyViewHolder_ViewBinding
     * class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_common_menu_text)
        TextView tvContent;
        @BindView(R.id.item_common_menu_del)
        ImageView ivDel;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
