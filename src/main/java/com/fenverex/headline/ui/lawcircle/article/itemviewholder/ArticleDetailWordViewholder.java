/*
 * MultiType binder that builds one row per text block from item_article_detail_content_word and
 * binds the item's content string into that row's ArticleEditText.
 */
package com.fenverex.headline.ui.lawcircle.article.itemviewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.article.ArticleEditText;
import com.fenverex.headline.vo.article.ArticleFilesVO;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Text block of an article (contentType "1"), shown with its styles in an ArticleEditText.
 */
public class ArticleDetailWordViewholder extends ItemViewBinder<ArticleFilesVO, ArticleDetailWordViewholder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_article_detail_content_word, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ArticleFilesVO item) {
        // Only the item's content string reaches the view, through setFromHtml on every bind.
        holder.tvWord.setFromHtml(item.getContentStr());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ArticleEditText tvWord;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once when the holder is created, then reused on each bind of the recycled
            // row.
            tvWord = itemView.findViewById(R.id.tvWord);
        }
    }
}
