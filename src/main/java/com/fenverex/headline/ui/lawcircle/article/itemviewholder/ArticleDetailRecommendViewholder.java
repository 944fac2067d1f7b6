/*
 * Binds recommended-article rows. Each row shows the title, the author name taken from nested user
 * info, and read, discussion and like counts, each followed by a label. A tap passes the
 * ArticleRecommend itself to the ArticleItemClickListener with code 3. Because of this, the
 * listener receives ArticleFilesVO items for codes 1, 2 and 4 but this type for code 3.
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
import com.fenverex.headline.vo.article.ArticleRecommend;

import me.drakeet.multitype.ItemViewBinder;

public class ArticleDetailRecommendViewholder extends ItemViewBinder<ArticleRecommend, ArticleDetailRecommendViewholder.ViewHolder> {
    /**
     * May be null; it is checked when a click happens.
     */
    private ArticleItemClickListener articleItemClickListener;

    public ArticleDetailRecommendViewholder(ArticleItemClickListener articleItemClickListener) {
        this.articleItemClickListener = articleItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_lawcase_article_recommend, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ArticleRecommend aricle) {
        holder.tvContent.setText(aricle.getTitle());
        // The article must have user info, because the author name is read from it without a null
        // check.
        holder.tvAuthor.setText(aricle.getUserInfo().getUserName());
        // For example, a read count of 0 shows "0阅读"; the discussion and like counts follow the
        // same pattern.
        holder.tvReadNum.setText(aricle.getReadNum() + "阅读");
        holder.tvCommentNum.setText(aricle.getDiscussNum() + "讨论");
        holder.tvLikeNum.setText(aricle.getLikeNum() + "点赞");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleItemClickListener != null) {
                    // Code 3 tells the listener the item is an ArticleRecommend, not an
                    // ArticleFilesVO.
                    articleItemClickListener.onArticleItemClick(aricle, 3);
                }
            }
        });

    }

    /**
     * These fields are looked up once per holder and reused on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvContent;
        private final TextView tvAuthor;
        private final TextView tvReadNum;
        private final TextView tvCommentNum;
        private final TextView tvLikeNum;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvAuthor = itemView.findViewById(R.id.tvAuthor);
            tvReadNum = itemView.findViewById(R.id.tvReadNum);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            tvLikeNum = itemView.findViewById(R.id.tvLikeNum);
        }
    }
}
