/*
 * Adapter that lists saved search-history entries as one-line rows and reports which row was
 * tapped. The list is kept by reference, so the count and the rows follow the caller's changes to
 * it once the adapter is notified.
 */
package com.fenverex.headline.ui.collect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

import java.util.List;

import callback.OnItemClickListener;

import app.entity.SearchHistoryCollectEntity;
import app.entity.SearchHistoryEntity;

public class SearchHistoryCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SearchHistoryCollectEntity> mySelectIndustry;
    private LayoutInflater   mInflater;
    private Context context;
    private OnItemClickListener recycleViewCallback;

    public SearchHistoryCollectAdapter(Context context, List<SearchHistoryCollectEntity> datas, OnItemClickListener recycleViewCallback) {
        mInflater= LayoutInflater.from(context);
        this.mySelectIndustry = datas;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
    }


    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor was null.
        return this.mySelectIndustry.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SearchHistoryCollectEntity searchHistoryEntity = mySelectIndustry.get(position);
        // getKey (the searched text) must be non-null. Names longer than 11 characters show their first 11 followed
        // by "...", so a 15-character name appears as 11 characters plus the dots. The cast holds
        // because onCreateViewHolder creates only MyViewHolder.
        if(searchHistoryEntity.getKey().length()>11){
            ((MyViewHolder) holder).tvSearchHistoryName.setText(searchHistoryEntity.getKey().substring(0, 11)+"...");
        }else{
            ((MyViewHolder) holder).tvSearchHistoryName.setText(searchHistoryEntity.getKey());
        }
        ((MyViewHolder) holder).rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row is the tap target, and the index reported is the position captured
                // when the row was bound.
                recycleViewCallback.onitemclick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through the inflater made from the constructor's context, with attachToRoot
        // false because RecyclerView adds the row itself.
        View view=mInflater.inflate(R.layout.item_search_history_wisdom, parent, false);
        return new MyViewHolder(view);
    }

    public interface DeleteHistory{
        void delete(SearchHistoryEntity searchHistoryEntity);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. ButterKnife fills
     * the four fields through the matching _ViewBinding class, which throws on a missing id.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_search_history_name)
        TextView tvSearchHistoryName;
        @BindView(R.id.ll_history)
        LinearLayout llHistory;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
