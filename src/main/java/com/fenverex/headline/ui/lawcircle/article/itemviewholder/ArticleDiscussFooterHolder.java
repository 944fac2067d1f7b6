/*
 * MultiType binder for the footer row under the comment list; it inflates
 * item_article_discuss_footer and sets one text from the item's type.
 */
package com.fenverex.headline.ui.lawcircle.article.itemviewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.article.ArticleCommentFooterVO;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Row under the comments: TYPE_EMPTY when there is no comment yet, TYPE_BOTTOM when every
 * comment is loaded.
 */
public class ArticleDiscussFooterHolder extends ItemViewBinder<ArticleCommentFooterVO, ArticleDiscussFooterHolder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Every footer row uses the same layout; only the text differs.
        return new ViewHolder(inflater.inflate(R.layout.item_article_discuss_footer, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ArticleCommentFooterVO item) {
        // TYPE_EMPTY gives 暂无评论; every other type, TYPE_BOTTOM included, gives 没有更多了.
        holder.tvFooter.setText(item.type == ArticleCommentFooterVO.TYPE_EMPTY ? "暂无评论" : "没有更多了");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvFooter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Found once per holder, so binding only sets text.
            tvFooter = itemView.findViewById(R.id.tvFooter);
        }
    }
}
