/*
 * Shows a list of SearchHistoryWisdomEntity keys as rows and reports taps to an ItemClickListener.
 * onCreateViewHolder inflates one row layout for every view type, and MyViewHolder binds that
 * row's views. onBindViewHolder sets the shortened key text and attaches two click handlers. Both
 * handlers call the same onitemclick with the row position and a code: TYPE_ITEM for the whole row
 * and TYPE_DELETE for the close icon. The listener tells the two actions apart by that code.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

import java.util.List;

import callback.ItemClickListener;

import app.entity.SearchHistoryEntity;
import app.entity.SearchHistoryWisdomEntity;

public class SearchHistoryWisdomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are codes passed as the second argument of onitemclick, not RecyclerView view types.
     * getItemViewType is not overridden, so every row is type 0.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_DELETE = 1;

    /**
     * The adapter keeps the caller's list reference rather than a copy, so changes the caller
     * makes to it show up on the next bind. It must not be null, because getItemCount reads its
     * size.
     */
    private List<SearchHistoryWisdomEntity> mySelectIndustry;
    private LayoutInflater mInflater;
    private ItemClickListener recycleViewCallback;
    private Context context;

    public SearchHistoryWisdomAdapter(Context context, List<SearchHistoryWisdomEntity> mySelectIndustry, ItemClickListener recycleViewCallback) {
        mInflater = LayoutInflater.from(context);
        this.mySelectIndustry = mySelectIndustry;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
    }


    @Override
    public int getItemCount() {
        return mySelectIndustry.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        SearchHistoryWisdomEntity entity = mySelectIndustry.get(position);
        // Text longer than 11 characters is cut to its first 11 characters plus "...". A
        // 15-character entry shows 11 characters and then "...". getKey() must not be null.
        if (entity.getKey().length() > 11) {
            ((MyViewHolder) holder).tvSearchHistoryName.setText(entity.getKey().substring(0, 11) + "...");
        } else {
            ((MyViewHolder) holder).tvSearchHistoryName.setText(entity.getKey());
        }
        ((MyViewHolder) holder).rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound, and the listener receives
                // it as the index to act on.
                recycleViewCallback.onitemclick(position, TYPE_ITEM);
            }
        });

        ((MyViewHolder) holder).ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, TYPE_DELETE);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_search_history_wisdom, parent, false);
        return new MyViewHolder(mView);
    }

    // 自定义 ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_search_history_name)
        TextView tvSearchHistoryName;
        @BindView(R.id.ll_history)
        LinearLayout llHistory;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @BindView(R.id.ivClose)
        ImageView ivClose;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface DeleteHistory {
        void delete(SearchHistoryEntity entity);
    }
}
