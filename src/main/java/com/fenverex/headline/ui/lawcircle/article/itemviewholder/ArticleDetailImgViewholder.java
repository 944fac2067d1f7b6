/*
 * Binds image rows of article content: it loads the picture through GlideUtils from the path in
 * the item's image info, and reports a tap on the row with code 1.
 */
package com.fenverex.headline.ui.lawcircle.article.itemviewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.adapter.ArticleItemClickListener;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.article.ArticleFilesVO;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 图片
 */
public class ArticleDetailImgViewholder extends ItemViewBinder<ArticleFilesVO, ArticleDetailImgViewholder.ViewHolder> {
    /**
     * May be null; it is checked when a click happens.
     */
    private ArticleItemClickListener articleItemClickListener;

    public ArticleDetailImgViewholder(ArticleItemClickListener articleItemClickListener) {
        this.articleItemClickListener = articleItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_article_detail_content_img, parent, false));
    }

    /**
     * The item must have image info, because its path is read without a null check. The click
     * listener is replaced on every bind, so a recycled row reports its current item.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ArticleFilesVO item) {
        //加载图片
        GlideUtils.displayImage(item.getImageInfo().getFileAbsIdPath(), holder.ivImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleItemClickListener != null) {
                    // Code 1 marks an image tap, and the whole row is the tap target.
                    articleItemClickListener.onArticleItemClick(item, 1);
                }
            }
        });
    }

    //ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
        }
    }
}
