/*
 * Shows lawyer search results in a RecyclerView, one row per item in the list it is given. For
 * each row, onBindViewHolder fills name, working years, organization, case count and a joined list
 * of causes, then forwards row clicks to the callback. Rows are inflated in onCreateViewHolder,
 * and their views are bound by ButterKnife in the holder's constructor.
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
import com.fenverex.headline.vo.dto.judge.JudgeCauseDto;
import com.fenverex.headline.vo.dto.judge.LawyerSearchItemDto;

import java.util.List;

import callback.ItemClickListener2;

public class SearchLawyerAdapter extends RecyclerView.Adapter<SearchLawyerAdapter.MyViewHolder> {

    LayoutInflater layoutInflater;
    private Context context;
    List<LawyerSearchItemDto> data;
    private ItemClickListener2 recycleViewCallback;

    /**
     * The list is kept as passed, not copied, so changes the caller makes to it show up after the
     * adapter is notified.
     */
    public SearchLawyerAdapter(Context context, List<LawyerSearchItemDto> lst, ItemClickListener2 recycleViewCallback) {
        this.data = lst;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }



    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        LawyerSearchItemDto bean = data.get(position);

        holder.tvName.setText(bean.getName());
        // Null or non-positive years hide the label. INVISIBLE keeps its space, so the row layout
        // does not shift. For example, 5 shows as "从业5年".
        if (bean.getWorkingYears() != null && bean.getWorkingYears() > 0) {
            holder.tvWorkYear.setText("从业" + bean.getWorkingYears() + "年");
            holder.tvWorkYear.setVisibility(View.VISIBLE);
        } else {
            holder.tvWorkYear.setVisibility(View.INVISIBLE);
        }
        holder.tvLawFirm.setText(bean.getOrganization());
        holder.tvCaseNum.setText("案例：" + bean.getCaseTotal() + "件");

        List<JudgeCauseDto> causeList = bean.getCauseList();
        // Recycled holders keep old text, so the null case must reset the label.
        if (causeList != null) {
            StringBuilder causeBuilder = new StringBuilder();
            causeBuilder.append("案由量top5：");
            // Joins every cause, not just five. For example, causes A with 3 and B with 1 give
            // "案由量top5：A(3)、B(1)".
            for (int i = 0; i < causeList.size(); i++) {
                JudgeCauseDto cause = causeList.get(i);
                causeBuilder.append(cause.getCauseName());
                causeBuilder.append("(");
                causeBuilder.append(cause.getCount());
                causeBuilder.append(")");

                // The separator goes only between entries, so the text never ends with one.
                if (i != causeList.size() - 1) {
                    causeBuilder.append("、");
                }
            }
            holder.tvCauseContent.setText(causeBuilder.toString());
        } else {
            holder.tvCauseContent.setText("");
        }

        // The listener captures the position at bind time and reports it with fixed extra
        // arguments 0 and "".
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position, 0, "");
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_lawyer, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Its fields are filled by the generated binding when the constructor calls ButterKnife.bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        AppCompatTextView tvName;
        @BindView(R.id.tvWorkYear)
        AppCompatTextView tvWorkYear;
        @BindView(R.id.tvLawFirm)
        AppCompatTextView tvLawFirm;
        @BindView(R.id.tvCaseNum)
        AppCompatTextView tvCaseNum;
        @BindView(R.id.tvCauseContent)
        AppCompatTextView tvCauseContent;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
