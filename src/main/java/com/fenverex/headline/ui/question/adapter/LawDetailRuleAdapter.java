/*
 * Shows a list of ArticleCaseListVo entries as rows with a date and a clickable title.
 * onCreateViewHolder inflates the rule row layout into a RuleViewHolder. onBindViewHolder fills
 * it, using "--" when the date is empty. A non-empty title is underlined and blue; an empty one
 * shows placeholder text in a dark color. Tapping the title reports the row position to the
 * OnItemClickListener.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.ArticleCaseListVo;

import java.util.List;

import callback.OnItemClickListener;

public class LawDetailRuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ArticleCaseListVo> data;
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClickListener callback;

    public LawDetailRuleAdapter(Context context, List<ArticleCaseListVo> data, OnItemClickListener callback) {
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
        ArticleCaseListVo item = data.get(position);
        // INVISIBLE, not GONE, keeps the divider's space on the last row, so the last row has the
        // same height as the others.
        if (position != data.size() - 1){
            ((RuleViewHolder) holder).lineView.setVisibility(View.VISIBLE);
        } else {
            ((RuleViewHolder) holder).lineView.setVisibility(View.INVISIBLE);
        }
        // Null and empty dates both fall back to "--".
        if (!TextUtils.isEmpty(item.getDate())){
            ((RuleViewHolder) holder).timeView.setText(item.getDate());
        } else {
            ((RuleViewHolder) holder).timeView.setText("--");
        }
        // The underline flag is OR-ed in here and masked out with & ~ in the else branch; both are
        // needed because a recycled TextView keeps its paint flags from the earlier item.
        if (!TextUtils.isEmpty(item.getTitle())){
            ((RuleViewHolder) holder).titleView.setText(item.getTitle());
            ((RuleViewHolder) holder).titleView.setPaintFlags(((RuleViewHolder) holder).titleView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            ((RuleViewHolder) holder).titleView.setTextColor(context.getResources().getColor(R.color.color_4285F4));
        } else {
            ((RuleViewHolder) holder).titleView.setText("暂无内容");
            ((RuleViewHolder) holder).titleView.setPaintFlags(((RuleViewHolder) holder).titleView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            ((RuleViewHolder) holder).titleView.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        ((RuleViewHolder) holder).titleView.setOnClickListener(view -> callback.onitemclick(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without attaching; RecyclerView adds them to the parent.
        View view = mInflater.inflate(R.layout.item_law_detail_type_rule_list, parent, false);
        return new RuleViewHolder(view);
    }

    static class RuleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_law_detail_rule_line)
        View lineView;
        @BindView(R.id.item_law_detail_rule_time)
        TextView timeView;
        @BindView(R.id.item_law_detail_rule_title)
        TextView titleView;

        public RuleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
