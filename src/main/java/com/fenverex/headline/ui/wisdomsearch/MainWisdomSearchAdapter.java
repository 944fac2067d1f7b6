/*
 * Shows each recommended result's name as one row and forwards row taps to an ItemClickListener2.
 * Rows are inflated from item_main_wisdom_search with their views bound by MyViewHolder through
 * ButterKnife, and onBindViewHolder then fills the name and attaches the click handler. The
 * constructor keeps the given list reference, so row count and contents follow that list.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.WisdomRecommendListVTwoVO;

import java.util.List;

import callback.ItemClickListener2;

public class MainWisdomSearchAdapter extends RecyclerView.Adapter<MainWisdomSearchAdapter.MyViewHolder> {
    private Context context;
    List<WisdomRecommendListVTwoVO.BodyBean.ResultListBean> data;
    private ItemClickListener2 recycleViewCallback;
    LayoutInflater layoutInflater;

    public MainWisdomSearchAdapter(Context context, List<WisdomRecommendListVTwoVO.BodyBean.ResultListBean> data,
                                   ItemClickListener2 callback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = callback;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_main_wisdom_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // RecyclerView only binds positions below getItemCount, so this get stays in range.
        final WisdomRecommendListVTwoVO.BodyBean.ResultListBean resultListBean = data.get(position);
        holder.tvSearchHotContent.setText(resultListBean.getName());
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's adapter position at click time rather than the bound one,
                // which is -1 (RecyclerView.NO_POSITION) if the holder no longer maps to an item;
                // the other two arguments are always 0 and an empty string.
                recycleViewCallback.onitemclick(holder.getAdapterPosition(), 0, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_hot_content)
        TextView tvSearchHotContent;

        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
