/*
 * Binds a list of recent case entries to RecyclerView rows, each showing either a case summary or
 * a placeholder message. An item flagged empty shows only the placeholder, whose wording depends
 * on the type passed to the constructor. Any other item shows its title plus a one-line summary
 * and reports taps, with its position, to the ItemClickListener2. Rows are inflated from
 * item_judge_latest and their views are bound through MyViewHolder.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.dto.judge.JudgeLatestDto;

import java.util.List;

import callback.ItemClickListener2;

public class JudgeLatestAdapter extends RecyclerView.Adapter<JudgeLatestAdapter.MyViewHolder> {
    /**
     * Chooses the wording for empty rows: 20, 21 and 22 each have their own text, and any other
     * value leaves tvEmpty's text as the layout or an earlier binding left it.
     */
    private int type;
    private Context context;
    private ItemClickListener2 recycleViewCallback;
    private List<JudgeLatestDto> data;
    private LayoutInflater layoutInflater;

    public JudgeLatestAdapter(Context context, List<JudgeLatestDto> data, int type, ItemClickListener2 itemClickListener) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = itemClickListener;
        this.type = type;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    // 显示控件
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final JudgeLatestDto item = data.get(position);
        // Every visibility and the click listener are set in both branches because holders are
        // recycled and may still carry the other state.
        if (item.isEmpty()) {
            holder.tvEmpty.setVisibility(View.VISIBLE);
            holder.tvTitle.setVisibility(View.GONE);
            holder.tvContent.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
            // Empty rows are not clickable; any listener left from an earlier use of this holder
            // is removed.
            holder.itemView.setOnClickListener(null);
            if (type == 20) {
                holder.tvEmpty.setText("该法官暂无最近动态");
            } else if (type == 21) {
                holder.tvEmpty.setText("该律师暂无最近动态");
            } else if (type == 22) {
                holder.tvEmpty.setText("该律所暂无最近动态");
            }
        } else {
            holder.tvEmpty.setVisibility(View.GONE);
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(item.getTitle());
            // Joins the cause, court, case number and judgement date with " | " in that order; a
            // null field appears as the text "null" through string concatenation.
            String content = item.getCauseName() + " | " + item.getCourtName() + " | " + item.getCaseNumber() + " | " + item.getJudgementDate();
            holder.tvContent.setText(content);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked again at tap time on the same item object that was read at bind
                    // time.
                    if (!item.isEmpty()) {
                        // Reports the position captured at bind time, with 0 and an empty string
                        // as fixed extra arguments.
                        recycleViewCallback.onitemclick(position, 0, "");
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so RecyclerView adds the row itself while the
        // row still gets the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_judge_latest, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;
        @BindView(R.id.tvContent)
        AppCompatTextView tvContent;
        @BindView(R.id.tvEmpty)
        AppCompatTextView tvEmpty;
        @BindView(R.id.viewLine)
        View viewLine;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching view binding class.
            ButterKnife.bind(this, view);
        }
    }
}
