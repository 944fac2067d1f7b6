/*
 * Shows law case search results in a RecyclerView, reusing the row layout and view ids of the
 * article list. Each row gets the case title and a detail line joined from the cause, court, case
 * number and judgment date. Tapping the title hands the position and the case id to the listener.
 * Unlike the article list, empty fields clear the text but leave the views visible.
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
import com.fenverex.headline.vo.QuestionLawCaseVO;

import java.util.List;

import callback.CommonItemClickListener;

/**
 * 案例检索
 */
public class LawCaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<QuestionLawCaseVO> data;
    private Context context;
    private CommonItemClickListener callback;

    public LawCaseAdapter(Context context, List<QuestionLawCaseVO> data, CommonItemClickListener callback) {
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
        QuestionLawCaseVO vo = data.get(position);
        // An empty title sets blank text rather than hiding the view, so a recycled row never
        // keeps the previous case's title.
        if (!TextUtils.isEmpty(vo.getTitle())) {
            ((ViewHolderCase) holder).contentView.setText(vo.getTitle());
        } else {
            ((ViewHolderCase) holder).contentView.setText("");
        }
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(vo.getCauseName())) {
            builder.append(vo.getCauseName());
        }
        // The separator goes before each later field, not after the cause. A missing cause with a
        // court present gives " | Court", and cause "A" with no court and case number "B" gives "A
        // | B".
        if (!TextUtils.isEmpty(vo.getCourtName())) {
            builder.append(" | ");
            builder.append(vo.getCourtName());
        }
        if (!TextUtils.isEmpty(vo.getCaseNo())) {
            builder.append(" | ");
            builder.append(vo.getCaseNo());
        }
        if (!TextUtils.isEmpty(vo.getJudgeDate())) {
            builder.append(" | ");
            builder.append(vo.getJudgeDate());
        }
        String other = builder.toString();
        if (!TextUtils.isEmpty(other)) {
            ((ViewHolderCase) holder).otherView.setText(other);
        } else {
            ((ViewHolderCase) holder).otherView.setText("");
        }
        ((ViewHolderCase) holder).contentView.setOnClickListener(v -> callback.onItemClick(position, vo.getCaseId()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_model_law_case, parent, false);
        return new ViewHolderCase(view);
    }

    /**
     * Only the list reference is replaced; no notify method is called here.
     */
    public void setData(List<QuestionLawCaseVO> data) {
        this.data = data;
    }

    static class ViewHolderCase extends RecyclerView.ViewHolder {

        @BindView(R.id.item_law_content)
        TextView contentView;

        @BindView(R.id.item_law_other)
        TextView otherView;

        ViewHolderCase(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
