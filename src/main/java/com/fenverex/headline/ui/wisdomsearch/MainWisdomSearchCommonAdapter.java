/*
 * Lists strings that may carry <font> highlight markup, rendering each as HTML in one row and
 * reporting the tapped row's position and raw string to a CommonItemClickListener. setData swaps
 * the list reference without notifying RecyclerView, so a caller has to call one of the notify
 * methods afterwards for the rows to refresh.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

import java.util.List;

import callback.CommonItemClickListener;

import app.stats.HeadlineConstants;

public class MainWisdomSearchCommonAdapter extends RecyclerView.Adapter<MainWisdomSearchCommonAdapter.MyViewHolder>{
    private Context context;
    private List<String> data;
    private CommonItemClickListener callback;
    private LayoutInflater layoutInflater;

    public MainWisdomSearchCommonAdapter(Context context, List<String> data,CommonItemClickListener callback){
        this.data = data;
        this.context = context;
        this.callback = callback;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_patent_common_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Every literal "<font>" tag is replaced with HeadlineConstants.highlightTag before
        // Html.fromHtml parses the string, so opening tags take that constant's markup while
        // closing tags stay as written.
        holder.tvContent.setText(Html.fromHtml(data.get(position).replaceAll("<font>", HeadlineConstants.highlightTag)));
        // The listener gets the position captured at bind time and the unformatted string, not the
        // rendered HTML.
        holder.llRootView.setOnClickListener(v->callback.onItemClick(position,data.get(position)));
    }

    public void setData(List<String> data) {this.data = data;}

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_common_patent_content)
        TextView tvContent;

        @BindView(R.id.item_common_patent_data)
        LinearLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
