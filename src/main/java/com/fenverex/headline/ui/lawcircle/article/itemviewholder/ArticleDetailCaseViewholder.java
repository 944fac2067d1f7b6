/*
 * Binds ArticleFilesVO rows that carry case info into a card showing a title and read, discussion
 * and like counts. Taps are passed to an ArticleItemClickListener with code 4. That listener is
 * given at construction and may be null, in which case taps do nothing. Each bind replaces the
 * row's click listener, so a recycled row reports the item it currently shows.
 */
package com.fenverex.headline.ui.lawcircle.article.itemviewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.adapter.ArticleItemClickListener;
import com.fenverex.headline.vo.article.ArticleCaseInfoDTO;
import com.fenverex.headline.vo.article.ArticleFilesVO;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 案例
 */
public class ArticleDetailCaseViewholder extends ItemViewBinder<ArticleFilesVO, ArticleDetailCaseViewholder.ViewHolder> {

    /**
     * May be null; it is checked at click time, not at construction.
     */
    private ArticleItemClickListener articleItemClickListener;

    public ArticleDetailCaseViewholder(ArticleItemClickListener articleItemClickListener) {
        this.articleItemClickListener = articleItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_article_detail_content_case, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ArticleFilesVO item) {
        // The item must carry case info here, because the getters below are called on it without a
        // null check.
        ArticleCaseInfoDTO caseInfo = item.getCaseInfo();
        holder.tvContent.setText(caseInfo.getTitle());
        // Each count is joined directly to its label; for example, a read count of 12 shows
        // "12阅读".
        holder.tvReadNum.setText(caseInfo.getReadNum() + "阅读");
        holder.tvCommentNum.setText(caseInfo.getDicussNum() + "讨论");
        holder.tvLikeNum.setText(caseInfo.getLikeNum() + "点赞");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleItemClickListener != null) {
                    // Code 4 marks a case tap. The other binders in this package use 1 for images,
                    // 2 for files and 3 for recommended articles.
                    articleItemClickListener.onArticleItemClick(item, 4);
                }
            }
        });
    }

    //ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvContent;
        private final TextView tvTime;
        private final TextView tvReadNum;
        private final TextView tvCommentNum;
        private final TextView tvLikeNum;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvContent = itemView.findViewById(R.id.tvContent);
            this.tvTime = itemView.findViewById(R.id.tvTime);
            this.tvReadNum = itemView.findViewById(R.id.tvReadNum);
            this.tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            this.tvLikeNum = itemView.findViewById(R.id.tvLikeNum);
        }
    }
}
