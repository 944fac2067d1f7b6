/*
 * Renders an article's content blocks in list order, choosing a row layout from each block's
 * content-type string. Text blocks go as HTML into an ArticleEditText, image blocks are loaded by
 * GlideUtils from the image's file path, and file blocks show the file name with a PDF or Word
 * icon chosen from the extension. getItemViewType maps the types "1" to "4" to view types;
 * onCreateViewHolder has layouts only for 1 to 3, and any other type gets a bare empty view that
 * onBindViewHolder leaves unbound.
 */
package com.fenverex.headline.ui.lawcircle.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.article.ArticleFileInfoDTO;
import com.fenverex.headline.vo.article.ArticleFilesVO;

import java.util.ArrayList;
import java.util.List;

import callback.ItemClickListener;

public class ArticleDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept by reference, not copied, so the caller must notify the adapter
     * after changing it.
     */
    private List<ArticleFilesVO> contentArr;    //类型：1、文字；2、图片；3、文件；
    private LayoutInflater mInflater;
    private Context mContext;
    private ItemClickListener listener;

    public ArticleDetailAdapter(Context mContext, ArrayList<ArticleFilesVO> contentArr, ItemClickListener listener) {
        this.contentArr = contentArr;
        this.listener = listener;
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return contentArr != null ? contentArr.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type "4" gets view type 4, but onCreateViewHolder has no layout for it. An unknown
        // string falls to the default view type 0, which also gets the empty row.
        String contentType = contentArr.get(position).getContentType();
        if (contentType.equals("1")) {
            return 1;
        } else if (contentType.equals("2")) {
            return 2;
        } else if (contentType.equals("3")) {
            return 3;
        } else if (contentType.equals("4")) {
            return 4;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArticleFilesVO bean = contentArr.get(position);
        // Binding dispatches on the holder's class rather than the view type, so the empty
        // placeholder rows match no branch and stay blank.
        if (holder instanceof VHWord) {
            ((VHWord) holder).tvWord.setFromHtml(bean.getContentStr());
        } else if (holder instanceof VHImg) {
            GlideUtils.displayImage(bean.getImageInfo().getFileAbsIdPath(), ((VHImg) holder).ivImg);
        } else if (holder instanceof VHFile) {
            ArticleFileInfoDTO fileInfo = bean.getFileInfo();
            // A file block with no info or no name shows an empty row.
            ((VHFile) holder).tvFileName.setText("");
            ((VHFile) holder).iconFile.setImageDrawable(null);
            if (fileInfo != null) {
                String fileName = fileInfo.getFileName();
                if (fileName != null) {
                    ((VHFile) holder).tvFileName.setText(fileName);
                    // The extension is everything after the last dot, or the whole name if it has
                    // none. "report.PDF" gives the PDF icon; "notes.docx" gives the Word icon.
                    String houzhui = fileName.substring(fileName.lastIndexOf(".") + 1);
                    if (houzhui.contains("pdf") || houzhui.contains("PDF")) {
                        ((VHFile) holder).iconFile.setImageResource(R.mipmap.icon_law_circle_upload_pdf);
                    } else {
                        ((VHFile) holder).iconFile.setImageResource(R.mipmap.icon_law_circle_upload_word);
                    }
                }
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1, 2 and 3 inflate the text, image and file layouts.
        if (viewType == 1) {
            View view;
            view = mInflater.inflate(R.layout.item_article_detail_content_word, parent, false);
            return new VHWord(view);
        } else if (viewType == 2) {
            View view;
            view = mInflater.inflate(R.layout.item_article_detail_content_img, parent, false);
            return new VHImg(view);
        } else if (viewType == 3) {
            View view;
            view = mInflater.inflate(R.layout.item_article_detail_content_file, parent, false);
            return new VHFile(view);
        }
        // Any other view type gets an empty row.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }


    //--------图片
    public static class VHImg extends RecyclerView.ViewHolder {
        /**
         * Target view for the image that GlideUtils loads from the image's file path.
         */
        private final ImageView ivImg;

        public VHImg(@NonNull View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
        }
    }

    //-------文章内容
    public static class
    VHWord extends RecyclerView.ViewHolder {
        /**
         * Text blocks use this ArticleEditText so their HTML content can be set through
         * setFromHtml.
         */
        private final ArticleEditText tvWord;

        public VHWord(@NonNull View itemView) {
            super(itemView);
            tvWord = (ArticleEditText) itemView.findViewById(R.id.tvWord);

        }
    }

    //-------文件
    public static class VHFile extends RecyclerView.ViewHolder {
        /**
         * The file icon is reset to empty on each bind before the extension decides which icon to
         * show.
         */
        private final ImageView iconFile;
        private final TextView tvFileName;

        public VHFile(@NonNull View itemView) {
            super(itemView);
            iconFile = (ImageView) itemView.findViewById(R.id.ivLeft);
            tvFileName = (TextView) itemView.findViewById(R.id.tvName);
        }
    }
}
