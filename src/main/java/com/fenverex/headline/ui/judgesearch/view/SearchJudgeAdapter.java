/*
 * Turns each JudgeSearchItemDto into an item_search_judge row showing name, court, case count and
 * a cause summary, and passes row taps to the ItemClickListener2 given by the fragment. The list
 * is held by reference, so the fragment's in-place changes show up after it calls
 * notifyDataSetChanged.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ItemClickListener2;
import com.fenverex.headline.R;
import com.fenverex.headline.vo.dto.judge.JudgeCauseDto;
import com.fenverex.headline.vo.dto.judge.JudgeSearchItemDto;

import java.util.List;

public class SearchJudgeAdapter extends RecyclerView.Adapter<SearchJudgeAdapter.MyViewHolder> {
    private Context context;
    LayoutInflater layoutInflater;
    /**
     * The fragment's own list, not a copy.
     */
    List<JudgeSearchItemDto> data;
    private ItemClickListener2 recycleViewCallback;

    public SearchJudgeAdapter(Context context, List<JudgeSearchItemDto> data, ItemClickListener2 recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }


    //ViewHolder(itemView)缓存控件
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        AppCompatTextView tvName;
        @BindView(R.id.tvCourt)
        AppCompatTextView tvCourt;
        @BindView(R.id.tvCaseNum)
        AppCompatTextView tvCaseNum;
        @BindView(R.id.tvContent)
        AppCompatTextView tvContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    //将数据绑定到对应的item上
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // All fields are rewritten on every bind because holders are recycled and would otherwise
        // keep text from an earlier row.
        JudgeSearchItemDto dto = data.get(position);
        holder.tvName.setText(dto.getName());
        holder.tvCourt.setText(dto.getCourt());
        holder.tvCaseNum.setText("案例：" + dto.getCaseTotal() + "件");
        List<JudgeCauseDto> causeList = dto.getCauseList();
        // When causeList is null, tvContent is cleared for this position.
        if (causeList != null) {
            // Builds the prefix then name(count) pairs joined by the separator with none after the
            // last: causes A with 3 and B with 2 give the prefix plus A(3)、B(2); an empty list
            // gives just the prefix.
            StringBuilder causeBuilder = new StringBuilder();
            causeBuilder.append("案由量top5：");
            for (int i = 0; i < causeList.size(); i++) {
                JudgeCauseDto cause = causeList.get(i);
                causeBuilder.append(cause.getCauseName())
                        .append("(")
                        .append(cause.getCount())
                        .append(")");

                //添加分隔符（除最后一项外）
                if (i != causeList.size() - 1) {
                    causeBuilder.append("、");
                }
            }
            holder.tvContent.setText(causeBuilder.toString());
        } else {
            holder.tvContent.setText("");
        }
        // A new listener is set on each bind; it reports the position this row was bound at, with
        // type 0 and an empty string.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 0, "");
            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without attaching so the parent's layout params apply;
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_judge, viewGroup, false);
        return new MyViewHolder(itemView);
    }
}
