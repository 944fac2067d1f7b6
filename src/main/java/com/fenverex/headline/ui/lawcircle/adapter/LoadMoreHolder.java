/*
 * Binds the load-more footer in a MultiType list. Each LoadMoreBean item gets the item_load_more
 * layout, and binding sets nothing because the footer has no data-driven content.
 */
package com.fenverex.headline.ui.lawcircle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.article.LoadMoreBean;

import me.drakeet.multitype.ItemViewBinder;

public class LoadMoreHolder extends ItemViewBinder<LoadMoreBean, LoadMoreHolder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_load_more, parent, false));
    }

    /**
     * Left empty because the footer shows the same static layout for every LoadMoreBean.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LoadMoreBean item) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
