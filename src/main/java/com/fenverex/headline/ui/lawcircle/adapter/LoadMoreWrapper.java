/*
 * Positions 0 to n-1 go to the wrapped adapter for view type, holder and binding. Position n is
 * the footer, whose visibility follows loadState. Any loadState other than 1 hides the footer, and
 * the field starts at 2, so the footer stays hidden until the first setLoadState(1).
 */
package com.fenverex.headline.ui.lawcircle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;

/**
 * Wraps a list adapter and adds one footer row (item_load_more) after its items. The footer shows
 * while a page is loading (state 1) and is hidden once loading is complete (state 2).
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must differ from every view type the wrapped adapter returns, or its rows would be built as
     * footers.
     */
    private static final int TYPE_FOOTER = -1;
    /** 1: 加载中 2: 加载完成 */
    private int loadState = 2;
    private final RecyclerView.Adapter adapter;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Rebinds every row, which is how the footer picks up the new state.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 inner items the count is 6, and position 5 is the footer.
        if (position == adapter.getItemCount()) {
            return TYPE_FOOTER;
        }
        return adapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            holder.itemView.setVisibility(loadState == 1 ? View.VISIBLE : View.GONE);
        } else {
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + 1;
    }
}
