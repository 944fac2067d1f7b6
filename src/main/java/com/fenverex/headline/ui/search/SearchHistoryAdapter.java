/*
 * Lists saved search-history entries as rows whose text is the entry key, shortened when it is
 * long, and reports a row tap by position to an OnItemClickListener. Rows are inflated from
 * item_search_history, and MyViewHolder binds their views with ButterKnife when it is created. The
 * constructor also takes and stores a DeleteHistory callback, whose interface carries the entry to
 * remove.
 */
package com.fenverex.headline.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

import java.util.List;

import callback.OnItemClickListener;

import app.entity.SearchHistoryEntity;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private LayoutInflater mInflater;
    private List<SearchHistoryEntity> mySelectIndustry;
    private Context context;
    private DeleteHistory deleteHistory;
    private OnItemClickListener recycleViewCallback;


    public SearchHistoryAdapter(Context context, List<SearchHistoryEntity> mySelectIndustry, OnItemClickListener recycleViewCallback, DeleteHistory deleteHistory) {
        this.mInflater = LayoutInflater.from(context);
        this.mySelectIndustry = mySelectIndustry;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        this.deleteHistory = deleteHistory;
    }
    @Override
    public int getItemCount() {
        return  mySelectIndustry.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Entries are read by index from the list passed to the constructor. That list is held by
        // reference, so changes made elsewhere show up after the adapter is refreshed.
        SearchHistoryEntity history = mySelectIndustry.get(position);

        // Keys longer than 11 characters are cut to their first 11 characters plus "...". A
        // 15-character key shows 11 characters and then the dots, while an 11-character key is
        // shown unchanged.
        if(history.getKey().length()>11){
            ((MyViewHolder) holder).tvSearchHistoryName.setText( history.getKey().substring(0,11)+"...");
        }else {
            ((MyViewHolder) holder).tvSearchHistoryName.setText(history.getKey());
        }
        ((MyViewHolder) holder).rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position);
            }
        });
        ((MyViewHolder) holder).viewLine.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mInflater.inflate(R.layout.item_search_history, parent, false);


        return new MyViewHolder(convertView);
    }



    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_search_history_name)
        TextView tvSearchHistoryName;
        @BindView(R.id.ll_history)
        LinearLayout llHistory;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    /**
     * Callback type for removing one history entry. The adapter receives an implementation through
     * its constructor.
     */
    public interface DeleteHistory {
        void delete(SearchHistoryEntity history);
    }
}
