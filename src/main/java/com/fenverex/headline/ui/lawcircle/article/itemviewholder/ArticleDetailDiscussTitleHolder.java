/*
 * Binds the discussion header row, showing a title and a count read straight from the public
 * fields of ArticleCommentTitleVO.
 */
package com.fenverex.headline.ui.lawcircle.article.itemviewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.article.ArticleCommentTitleVO;

import me.drakeet.multitype.ItemViewBinder;

public class ArticleDetailDiscussTitleHolder extends ItemViewBinder<ArticleCommentTitleVO, ArticleDetailDiscussTitleHolder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_lawcase_article_discuss_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ArticleCommentTitleVO item) {
        // A null title leaves whatever text the view already has: the layout's text, or the
        // previous title on a recycled row.
        if (item.title != null) {
            holder.tvTitle.setText(item.title);
        }
        // String.valueOf turns the number into text, because an int passed straight to setText
        // would be looked up as a string resource id.
        holder.tvNum.setText(String.valueOf(item.num));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvNum = itemView.findViewById(R.id.tvNum);
        }
    }
}
