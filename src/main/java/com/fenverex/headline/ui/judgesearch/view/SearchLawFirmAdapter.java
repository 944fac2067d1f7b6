/*
 * Shows law-firm search results as RecyclerView rows. onCreateViewHolder inflates the row layout,
 * and the holder binds its text views through ButterKnife. onBindViewHolder fills the row from the
 * item at that position and passes a row tap to the callback with that position. The list is kept
 * as the same object the owner passed in, so the owner changes it and then calls a notify method
 * to redraw.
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

import com.fenverex.headline.R;
import com.fenverex.headline.vo.dto.judge.JudgeCauseDto;
import com.fenverex.headline.vo.dto.judge.LawFirmSearchItemDto;

import java.util.List;

import callback.ItemClickListener2;

public class SearchLawFirmAdapter extends RecyclerView.Adapter<SearchLawFirmAdapter.MyViewHolder> {

    private Context context;
    LayoutInflater layoutInflater;
    /**
     * This is the caller's list object, not a copy, so rows the fragment adds or clears show up
     * here after a notify call.
     */
    List<LawFirmSearchItemDto> data;
    private ItemClickListener2 recycleViewCallback;

    public SearchLawFirmAdapter(Context context, List<LawFirmSearchItemDto> data, ItemClickListener2 recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LawFirmSearchItemDto item = data.get(position);
        holder.tvName.setText(item.getName());

        //地域
        if (item.getTerritoryName() != null && item.getTerritoryName().length() > 0) {
            holder.tvLocation.setText(item.getTerritoryName());
            holder.tvLocation.setVisibility(View.VISIBLE);
        } else {
            holder.tvLocation.setVisibility(View.INVISIBLE);
        }

        // These lines join with string concatenation, so a null getter value shows as the text
        // "null" after the label.
        holder.tvLawNum.setText("律师人数：" + item.getLawyerTotal() + "人");
        holder.tvHandleCases.setText("经办案件：" + item.getCaseTotal() + "件");
        holder.tvDate.setText("成立时间：" + item.getEstablishTime());
        holder.tvPhoneNum.setText("电话：" + item.getTelephone());
        holder.tvAddress.setText("地址：" + item.getAddress());

        // With a list of two causes, A counted 3 and B counted 1, the text is 案由量top5：A(3)、B(1).
        // The separator is skipped after the last entry. An empty but non-null list shows only the
        // label.
        List<JudgeCauseDto> causeList = item.getCauseList();
        if (causeList != null) {
            StringBuilder causeStr = new StringBuilder();
            causeStr.append("案由量top5：");
            for (int i = 0; i < causeList.size(); i++) {
                JudgeCauseDto cause = causeList.get(i);
                causeStr.append(cause.getCauseName());
                causeStr.append("(");
                causeStr.append(cause.getCount());
                causeStr.append(")");
                if (i != causeList.size() - 1) {
                    causeStr.append("、");
                }
            }

            // Both branches set the text, so a recycled holder never keeps an earlier row's
            // causes.
            holder.tvCauseContent.setText(causeStr.toString());
        } else {
            // a recycled holder must not keep another item's causes
            holder.tvCauseContent.setText("");
        }

        // Each bind replaces the listener of a recycled row. The listener passes the bound
        // position, 0 and an empty string to the callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recycleViewCallback.onitemclick(position, 0, "");
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With attachToRoot set to false, the parent only supplies layout params, because
        // RecyclerView attaches the row itself.
        View viewNews = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_law_firm,
                viewGroup, false);

        return new MyViewHolder(viewNews);
    }

    /**
     * Fields are filled by the ButterKnife.bind call in the constructor, using the ids in the
     * annotations.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        AppCompatTextView tvName;
        @BindView(R.id.tvLocation)
        AppCompatTextView tvLocation;
        @BindView(R.id.tvLawNum)
        AppCompatTextView tvLawNum;
        @BindView(R.id.tvHandleCases)
        AppCompatTextView tvHandleCases;
        @BindView(R.id.tvDate)
        AppCompatTextView tvDate;
        @BindView(R.id.tvPhoneNum)
        AppCompatTextView tvPhoneNum;
        @BindView(R.id.tvAddress)
        AppCompatTextView tvAddress;
        @BindView(R.id.tvCauseContent)
        AppCompatTextView tvCauseContent;

        public MyViewHolder(View view) {
            super(view);
            // Binding must happen here, before onBindViewHolder reads any of the fields.
            ButterKnife.bind(this, view);
        }
    }
}
