/*
 * Shows a list of court cases in a RecyclerView, one row per body-data item. onCreateViewHolder
 * inflates a row layout and wraps it in a CaseViewHolder, whose fields ButterKnife fills.
 * onBindViewHolder then fills title, court name and judgement date, hiding each text whose value
 * is null or empty. It also shows a top spacer only on the first row and hides the divider on the
 * last. A tap on a row is reported to the OnItemClickListener with the row's position.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.LawArticleInfoListVO;

import java.util.List;

import callback.OnItemClickListener;

public class LawDetailCaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference: the caller's list is read directly on each count and bind.
     */
    private List<LawArticleInfoListVO.BodyBean.BodyDataBean> data;
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClickListener callback;

    public LawDetailCaseAdapter(Context context, List<LawArticleInfoListVO.BodyBean.BodyDataBean> data, OnItemClickListener callback) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Every branch below sets visibility both ways, because recycled holders keep whatever
        // state the previous item left.
        LawArticleInfoListVO.BodyBean.BodyDataBean item = data.get(position);
        // With three items, row 0 shows the spacer and rows 1 and 2 hide it.
        if (position == 0){
            ((CaseViewHolder) holder).emptyView.setVisibility(View.VISIBLE);
        } else {
            ((CaseViewHolder) holder).emptyView.setVisibility(View.GONE);
        }
        // With three items, rows 0 and 1 show the divider and row 2 (size - 1) hides it; with one
        // item, that row both shows the spacer and hides the divider.
        if (position == data.size()-1){
            ((CaseViewHolder) holder).lineView.setVisibility(View.GONE);
        } else {
            ((CaseViewHolder) holder).lineView.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty treats null and "" alike, so either value collapses the view with GONE
        // and frees its space.
        if (!TextUtils.isEmpty(item.getTitle())){
            ((CaseViewHolder) holder).textView.setText(item.getTitle());
            ((CaseViewHolder) holder).textView.setVisibility(View.VISIBLE);
        } else{
            ((CaseViewHolder) holder).textView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getCourtName())){
            ((CaseViewHolder) holder).placeView.setText(item.getCourtName());
            ((CaseViewHolder) holder).placeView.setVisibility(View.VISIBLE);
        } else {
            ((CaseViewHolder) holder).placeView.setVisibility(View.GONE);
        }
        // After this, the row's click listener is replaced on every bind and reports the position
        // captured at bind time, not a position looked up at click time.
        if (!TextUtils.isEmpty(item.getJudgementDate())){
            ((CaseViewHolder) holder).timeView.setText(item.getJudgementDate());
            ((CaseViewHolder) holder).timeView.setVisibility(View.VISIBLE);
        } else {
            ((CaseViewHolder) holder).timeView.setVisibility(View.GONE);
        }
        ((CaseViewHolder) holder).itemView.setOnClickListener(view -> callback.onitemclick(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = mInflater.inflate(R.layout.item_law_detail_type_case_list, parent, false);
        return new CaseViewHolder(view);
    }

    /**
     * The itemView field here hides the inherited RecyclerView.ViewHolder.itemView; inside this
     * class the name means the bound LinearLayout.
     */
    static class CaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.law_detail_case_list_item)
        LinearLayout itemView;
        @BindView(R.id.law_detail_case_list_empty)
        View emptyView;
        @BindView(R.id.law_detail_case_list_text)
        TextView textView;
        @BindView(R.id.law_detail_case_list_place)
        TextView placeView;
        @BindView(R.id.law_detail_case_list_time)
        TextView timeView;
        @BindView(R.id.law_detail_case_list_line)
        View lineView;

        public CaseViewHolder(View view) {
            super(view);
            // Must run after super() so the view-binding class can fill the fields listed above.
            ButterKnife.bind(this, view);
        }
    }
}
