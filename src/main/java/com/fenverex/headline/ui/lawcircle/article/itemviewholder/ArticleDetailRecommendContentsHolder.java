/*
 * Binds a text-only row for a recommended content item, showing its public content field as the
 * title, with no click handling.
 */
package com.fenverex.headline.ui.lawcircle.article.itemviewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.article.ArticleDetailRecommendContent;

import me.drakeet.multitype.ItemViewBinder;

public class ArticleDetailRecommendContentsHolder extends ItemViewBinder<ArticleDetailRecommendContent, ArticleDetailRecommendContentsHolder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_lawcase_article_recommend_content, parent, false));
    }

    /**
     * The text is set on every bind, so a null content clears the previous text, since TextView
     * shows null as empty.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ArticleDetailRecommendContent item) {
        //推荐相关
        holder.tvTitle.setText(item.content);
    }

    /**
     * The holder has a single view because only one field is bound.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
