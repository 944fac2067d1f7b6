/*
 * Shows a list of law article entries in a RecyclerView, with one inflated row per list element.
 * onCreateViewHolder inflates the row and binds its two TextViews through Butter Knife.
 * onBindViewHolder then fills them from the element at that position: a numbered title, and a line
 * made of the site name and date, each hidden when empty. Tapping the title passes the position
 * and the entry's URL to the listener given to the constructor.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.QuestionLawBookVO;

import java.util.List;

import callback.CommonItemClickListener;

public class LawArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Read by getItemCount and onBindViewHolder; setData swaps in a new list without calling any
     * notify method.
     */
    private List<QuestionLawBookVO> data;
    private Context context;
    private CommonItemClickListener callback;

    public LawArticleAdapter(Context context, List<QuestionLawBookVO> data, CommonItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        QuestionLawBookVO vo = data.get(position);
        if (!TextUtils.isEmpty(vo.getTitle())) {
            // Numbering is one-based, so position 0 with the title "Tax law" shows "[1] Tax law".
            String title = "[" + (position + 1) + "]" + " " + vo.getTitle();
            ((ViewHolderArticle) holder).contentView.setText(title);
            ((ViewHolderArticle) holder).contentView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderArticle) holder).contentView.setVisibility(View.GONE);
        }
        StringBuilder builder = new StringBuilder();
        // Two spaces follow the site name only when it is present, so a row with just a date has
        // no leading gap.
        if (!TextUtils.isEmpty(vo.getSiteName())) {
            builder.append(vo.getSiteName());
            builder.append("  ");
        }
        if (!TextUtils.isEmpty(vo.getDateTime())) {
            builder.append(vo.getDateTime());
        }
        String other = builder.toString();
        // This is empty only when both the site name and the date are empty, and the line is then
        // removed with GONE.
        if (!TextUtils.isEmpty(other)) {
            ((ViewHolderArticle) holder).otherView.setText(other);
            ((ViewHolderArticle) holder).otherView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderArticle) holder).otherView.setVisibility(View.GONE);
        }
        //跳转参考文献
        ((ViewHolderArticle) holder).contentView.setOnClickListener(v -> callback.onItemClick(position, vo.getUrl()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_model_law_case, parent, false);
        return new ViewHolderArticle(view);
    }

    public void setData(List<QuestionLawBookVO> data) {
        this.data = data;
    }

    static class ViewHolderArticle extends RecyclerView.ViewHolder {

        @BindView(R.id.item_law_content)
        TextView contentView;

        @BindView(R.id.item_law_other)
        TextView otherView;

        ViewHolderArticle(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
