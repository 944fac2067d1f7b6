/*
 * Shows a row of selectable tabs built from a list of CommonTabVO. Each bind reads the item at its
 * position and styles its label: bold, dark and with the underline image visible when the item is
 * checked, otherwise normal, grey and with the underline hidden. A second image is toggled from
 * isShow. A tap on the row reports the bound position to the callback, and which tab is checked is
 * kept in the items rather than in the adapter.
 */
package com.fenverex.headline.ui.wisdomsearch.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.CommonTabVO;

import java.util.List;

import callback.OnItemClickListener;

public class CommonTabAdapter extends RecyclerView.Adapter<CommonTabAdapter.MyViewHolder> {


    private List<CommonTabVO> data;
    private Context context;
    private OnItemClickListener callback;

    public CommonTabAdapter(Context context, List<CommonTabVO> data, OnItemClickListener callback) {
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // data must be non-null here, since the count is read straight from it.
        return data.size();
    }

    /**
     * Only the list reference is replaced; the caller has to call a notify method before the new
     * items are drawn.
     */
    public void setData(List<CommonTabVO> data) {
        this.data = data;
    }

    @Override
    public void onBindViewHolder(CommonTabAdapter.MyViewHolder holder, final int position) {
        CommonTabVO commonVO = data.get(position);
        holder.tvContent.setText(commonVO.getName());
        // Both branches set visibility, typeface and colour because holders are recycled, so a
        // property set in only one branch would keep the previous row's value.
        if (commonVO.isCheck()) {
            holder.ivLine.setVisibility(View.VISIBLE);
            holder.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_1F1F1F));
        } else {
            holder.ivLine.setVisibility(View.INVISIBLE);
            holder.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
        }
        if (commonVO.isShow()) {
            holder.ivShow.setVisibility(View.VISIBLE);
        } else {
            holder.ivShow.setVisibility(View.INVISIBLE);
        }
        // The listener captures the position as it was at bind time, and the callback gets that
        // index even if the list changes before the row is bound again.
        holder.clItem.setOnClickListener(view -> callback.onitemclick(position));
    }

    @Override
    public CommonTabAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_tab, viewGroup, false);
        return new CommonTabAdapter.MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.clItem)
        ConstraintLayout clItem;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ivLine)
        ImageView ivLine;
        @BindView(R.id.ivShow)
        ImageView ivShow;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills clItem, tvContent, ivLine and ivShow from itemView by their ids.
            ButterKnife.bind(this, itemView);
        }
    }

}
