/*
 * Binds attachment rows that carry file info. Each row shows the file name and an icon picked from
 * the name's extension, and a tap is reported to the listener with code 2. Rows without file info
 * are blanked.
 */
package com.fenverex.headline.ui.lawcircle.article.itemviewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.lawcircle.adapter.ArticleItemClickListener;
import com.fenverex.headline.vo.article.ArticleFileInfoDTO;
import com.fenverex.headline.vo.article.ArticleFilesVO;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 附件
 */
public class ArticleDetailFileViewholder extends ItemViewBinder<ArticleFilesVO, ArticleDetailFileViewholder.ViewHolder> {

    /**
     * May be null; it is checked when a click happens.
     */
    private ArticleItemClickListener articleItemClickListener;

    public ArticleDetailFileViewholder(ArticleItemClickListener articleItemClickListener) {
        this.articleItemClickListener = articleItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_article_detail_content_file, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ArticleFilesVO item) {
        ArticleFileInfoDTO itemFile = item.getFileInfo();
        // Without file info the row is cleared and its click listener is removed in this bind.
        if (itemFile != null) {
            String fileName = itemFile.getFileName();
            // A null name leaves the previous text and icon in place, although the click listener
            // is still replaced below.
            if (fileName != null) {
                holder.tvFileName.setText(fileName);
                // lastIndexOf returns -1 when there is no dot, so adding 1 gives 0 and the whole
                // name is used. For example, "a.b.pdf" yields "pdf", while "report" stays
                // "report".
                String expandName = fileName.substring(fileName.lastIndexOf(".") + 1);
                // The check uses contains rather than equals, so "xpdf" also matches. Mixed case
                // such as "Pdf" matches neither test and gets the Word icon, as does every other
                // extension, for example "jpg".
                if (expandName.contains("pdf") || expandName.contains("PDF")) {
                    holder.iconFile.setImageResource(R.mipmap.icon_law_circle_upload_pdf);
                } else {
                    holder.iconFile.setImageResource(R.mipmap.icon_law_circle_upload_word);
                }
            }
            //文件点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (articleItemClickListener != null) {
                        // Code 2 marks an attachment tap.
                        articleItemClickListener.onArticleItemClick(item, 2);
                    }
                }
            });
        } else {
            // The reset is needed because the holder may be recycled from a row that showed a file
            // and had a click listener.
            holder.tvFileName.setText("");
            holder.iconFile.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
        }
    }

    //ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iconFile;
        private final TextView tvFileName;

        public ViewHolder(View itemView) {
            super(itemView);
            this.iconFile = itemView.findViewById(R.id.ivLeft);
            this.tvFileName = itemView.findViewById(R.id.tvName);
        }
    }
}
