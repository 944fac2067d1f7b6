/*
 * Lists question strings as numbered, tappable rows. Each bind writes the string with its
 * one-based position in front of it. A tap on the text reports the zero-based position to the
 * callback, which looks the question up in its own list.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

import java.util.List;

import callback.OnItemClickListener;

public class HotQuestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<String> data;
    private Context context;
    private OnItemClickListener callBack;
    LayoutInflater layoutInflater;

    public HotQuestionListAdapter(Context context, List<String> data, OnItemClickListener callBack) {
        this.data = data;
        this.context = context;
        this.callBack = callBack;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // data must be non-null here.
        return data.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String value = data.get(position);
        // The cast always holds, since onCreateViewHolder only creates LawViewHolder.
        LawViewHolder holder = (LawViewHolder) viewHolder;
        // Numbering comes from the adapter position: position 0 holding "abc" shows "1.abc", and
        // position 9 shows "10." in front of its text.
        holder.tvText.setText((position + 1) + "." + value);
        holder.tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time, which is what the lint
                // suppression above allows; it stays as bound until the row is bound again.
                callBack.onitemclick(position);
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hot_question, viewGroup, false);
        return new HotQuestionListAdapter.LawViewHolder(view);
    }

    static class LawViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;

        LawViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
