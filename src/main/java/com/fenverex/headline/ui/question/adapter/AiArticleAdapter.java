/*
 * Shows a numbered list of QuestionLawBookVO articles in a RecyclerView, with one row per list
 * entry. onCreateViewHolder inflates the row layout and wraps it in ViewHolderArticle, whose
 * constructor binds the title, abstract and time views. onBindViewHolder then fills those views
 * from the entry at that position. Taps on the title go to the OnItemClickListener with the row
 * position. The list is held by reference and can be replaced through setData.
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

import callback.OnItemClickListener;

public class AiArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<QuestionLawBookVO> data;
    private Context context;
    private OnItemClickListener callback;

    public AiArticleAdapter(Context c, List<QuestionLawBookVO> list, OnItemClickListener listener) {
        mInflater = LayoutInflater.from(c);
        this.data = list;
        this.context = c;
        this.callback = listener;

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; a null list from the constructor or from setData makes this
        // throw, while an empty list shows no rows.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        QuestionLawBookVO law = data.get(i);
        StringBuilder s = new StringBuilder();
        // Numbering is one-based: position 0 is shown as 1, followed by the separator character
        // and then the title.
        s.append(i + 1).append("、");
        if (!TextUtils.isEmpty(law.getTitle())) {
            s.append(law.getTitle());
        } else {
            // An empty or null title falls back to a fixed placeholder, so the number is always
            // followed by some text.
            s.append("暂无标题");
        }
        if (!TextUtils.isEmpty(law.getSiteName())) {
            // The site name is appended only when it is present. For example, title A with site B
            // at position 2 gives 3、A | B.
            s.append(" | ").append(law.getSiteName());
        }
        ((ViewHolderArticle) viewHolder).titleText.setText(s.toString());
        // An empty abstract hides the view with GONE so it takes no space. Both branches set
        // visibility because recycled rows keep the previous row's state.
        if (!TextUtils.isEmpty(law.getAbstractText())) {
            ((ViewHolderArticle) viewHolder).nameText.setText(law.getAbstractText());
            ((ViewHolderArticle) viewHolder).nameText.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderArticle) viewHolder).nameText.setVisibility(View.GONE);
        }
        // The time is cleared to an empty string rather than hidden, so a recycled row never shows
        // a stale time.
        if (!TextUtils.isEmpty(law.getDateTime())) {
            ((ViewHolderArticle) viewHolder).timeText.setText(law.getDateTime());
        } else {
            ((ViewHolderArticle) viewHolder).timeText.setText("");
        }
        ((ViewHolderArticle) viewHolder).titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound.
                callback.onitemclick(i);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_model_ai_article, viewGroup, false);
        return new ViewHolderArticle(view);
    }

    public void setData(List<QuestionLawBookVO> data) {
        this.data = data;
    }

    static class ViewHolderArticle extends RecyclerView.ViewHolder {

        @BindView(R.id.item_ai_article_title)
        TextView titleText;
        @BindView(R.id.item_ai_article_name)
        TextView nameText;
        @BindView(R.id.item_ai_article_time)
        TextView timeText;

        ViewHolderArticle(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
