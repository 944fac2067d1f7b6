/*
 * Renders a ranked list of hot-news search results, where each row shows its 1-based rank and the
 * item's title, and forwards row taps by position to an OnItemClickListener. Rows are inflated
 * from item_search_hot, and MyViewHolder binds their views through ButterKnife. onBindViewHolder
 * colours the rank number by how high the row sits in the list.
 */
package com.fenverex.headline.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.HotNewsListSearchVO;

import java.util.List;

import callback.OnItemClickListener;

public class SearchHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private LayoutInflater mInflater;
    private List<HotNewsListSearchVO.BodyBean.NewsHotQueryVOListBean> mySelectIndustry;
    /**
     * Used only to resolve the rank colours in onBindViewHolder.
     */
    private Context context;
    private OnItemClickListener recycleViewCallback;


    public SearchHotAdapter(Context context, List<HotNewsListSearchVO.BodyBean.NewsHotQueryVOListBean> mySelectIndustry, OnItemClickListener recycleViewCallback) {
        this.mInflater = LayoutInflater.from(context);
        this.mySelectIndustry = mySelectIndustry;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
    }
    @Override
    public int getItemCount() {
        return  mySelectIndustry.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Ranks start at 1: position 0 shows "1" and position 9 shows "10".
        viewHolder.tvHotNum.setText(String.valueOf(position+1));
        // The first three rows (positions 0, 1 and 2, shown as 1 to 3) get color_FF993C, and every
        // later row gets color_cccccc. The colour is set in both branches, so a recycled row never
        // keeps the colour from its earlier position.
        if(position>2){
            viewHolder.tvHotNum.setTextColor(context.getResources().getColor(R.color.color_cccccc));
        }else {
            viewHolder.tvHotNum.setTextColor(context.getResources().getColor(R.color.color_FF993C));

        }
        viewHolder.tvHotTitle.setText(mySelectIndustry.get(position).getTitle());

        // The click hands the callback only the bind-time index, not the item, so the receiver has
        // to resolve it against the same list.
        viewHolder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mInflater.inflate(R.layout.item_search_hot, parent, false);


        return new MyViewHolder(convertView);
    }



    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_hot_num)
        TextView tvHotNum;
        @BindView(R.id.tv_hot_title)
        TextView tvHotTitle;
        @BindView(R.id.tv_hot_content)
        TextView tvHotContent;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }


}
