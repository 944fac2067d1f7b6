/*
 * Shows a list of strings as numbered rows in a RecyclerView, every row inflated from one layout.
 * onBindViewHolder writes the one-based position into the number view and the string into the
 * content view. The list is held by reference, so changes to it appear only after the caller
 * notifies the adapter.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

import java.util.List;

public class AiMermaidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<String> data;
    private Context context;

    public AiMermaidAdapter(Context context, List<String> data) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        StringViewHolder itemHolder = (StringViewHolder) holder;
        // Position 0 shows "1". Because the number comes from the position, inserting or removing
        // a row requires rebinding the rows after it to renumber them.
        itemHolder.numberText.setText(String.valueOf(position + 1));
        if (!TextUtils.isEmpty(data.get(position))) {
            itemHolder.contentText.setText(data.get(position));
        } else {
            // Writing "" clears text left by the previous string in a reused holder.
            itemHolder.contentText.setText("");
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(2131493478, parent, false);
        return new StringViewHolder(view);
    }


    public static class StringViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ai_mermaid_number_tv)
        TextView numberText;
        @BindView(R.id.item_ai_mermaid_content_tv)
        TextView contentText;

        public StringViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
