/*
 * Binder for ArticleStatleVO rows that only inflates a fixed layout, so every such row looks the
 * same whatever its item holds.
 */
package com.fenverex.headline.ui.lawcircle.article.itemviewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.article.ArticleStatleVO;

import me.drakeet.multitype.ItemViewBinder;

public class ArtcileDetailStateHolder extends ItemViewBinder<ArticleStatleVO, ArtcileDetailStateHolder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_law_circle_article_detail_state, parent, false));
    }

    /**
     * The bind does nothing, so item fields are ignored and a recycled row keeps its inflated
     * look.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ArticleStatleVO item) {

    }

    /**
     * The holder keeps no view references because nothing is bound.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
