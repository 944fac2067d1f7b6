/*
 * Shows a question-and-answer list in which each row can be expanded. onBindViewHolder writes the
 * question and the answer, shows the answer and picks the arrow image from the row's check flag,
 * and hides the divider on the last row. A tap on the row container sends the position to the
 * OnItemClickListener. Changing the check flag and refreshing the row is left to that listener's
 * owner.
 */
package com.fenverex.headline.ui.my.adapter;

import callback.OnItemClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.vo.QuestionAnswerVO;

import java.util.List;

public class QuestionAnswerAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    private List<QuestionAnswerVO> data;

    private Context context;

    /**
     * Must not be null: dispatchItemClick calls it without checking.
     */
    private OnItemClickListener callback;

    public QuestionAnswerAdapter(Context context, List<QuestionAnswerVO> data, OnItemClickListener callback) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Only the position is forwarded; the view argument is not used.
     */
    private void dispatchItemClick(int position, View view) {
        callback.onitemclick(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        QuestionAnswerVO vo = data.get(position);

        ((QuestionViewHolder)holder).nameView.setText(vo.getQuestion());
        ((QuestionViewHolder)holder).textView.setText(vo.getAnswer());
        // The check flag controls whether the row is open: when set, the answer is visible and the
        // first image shows; otherwise the answer is hidden and the other image shows.
        if (vo.isCheck()) {
            ((QuestionViewHolder) holder).textView.setVisibility(View.VISIBLE);
            ((QuestionViewHolder) holder).imgView.setImageResource(2131624153);
        } else {
            ((QuestionViewHolder) holder).textView.setVisibility(View.GONE);
            ((QuestionViewHolder) holder).imgView.setImageResource(2131624151);
        }

        // Every row but the last shows the divider; with three items, positions 0 and 1 show it
        // and position 2 hides it.
        if(position != data.size() - 1){
            ((QuestionViewHolder) holder).lineView.setVisibility(View.VISIBLE);
        } else {
            ((QuestionViewHolder) holder).lineView.setVisibility(View.GONE);
        }

        ((QuestionViewHolder) holder).contentView.setOnClickListener(v -> dispatchItemClick(position, v));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but is not attached.
        View view = mInflater.inflate(2131493492, parent, false);
        return new QuestionViewHolder(view);
    }

    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131298083)
        RelativeLayout contentView; // 容器

        @BindView(2131298081)
        TextView nameView; // 问题

        @BindView(2131298079)
        ImageView imgView; // 图片

        @BindView(2131298082)
        TextView textView; // 答案

        @BindView(2131298080)
        View lineView; // 分割线

        public QuestionViewHolder(View view) {
            super(view);
            // All five view fields are filled here, before the adapter binds any data.
            ButterKnife.bind(this, view);
        }
    }
}
