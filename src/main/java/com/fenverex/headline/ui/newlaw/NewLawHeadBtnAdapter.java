/*
 * Feeds a list of industry entries into a RecyclerView as text buttons, one per entry. Each button
 * shows the entry's name and draws the entry's select flag as its selected state. A tap hands the
 * clicked position to the caller's OnItemClickListener, which decides what selection means. The
 * list is held by reference, so changes made by its owner show up after a notify call.
 */
package com.fenverex.headline.ui.newlaw;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.NewsIndustryListVO;

import java.util.List;

import callback.OnItemClickListener;

public class NewLawHeadBtnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<NewsIndustryListVO.BodyBean> topBtnBeans;
    private Context context;
    private OnItemClickListener recycleViewCallback;

    public NewLawHeadBtnAdapter(Context context, List<NewsIndustryListVO.BodyBean> topBtnBeans
            , OnItemClickListener recycleViewCallback) {
        this.mInflater = LayoutInflater.from(context);
        this.topBtnBeans = topBtnBeans;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so a null list fails here.
        return topBtnBeans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates OtherViewHolder.
        OtherViewHolder otherViewHolder = (OtherViewHolder) holder;
        otherViewHolder.textView.setText(topBtnBeans.get(position).getIndustryName());
        otherViewHolder.textView.setSelected(topBtnBeans.get(position).isSelect());
        otherViewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, so it matches the list only while
                // items are not moved without a rebind.
                recycleViewCallback.onitemclick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_view_top_btn, parent, false);

        return new OtherViewHolder(view);
    }

    class OtherViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public OtherViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv);
        }
    }
}
