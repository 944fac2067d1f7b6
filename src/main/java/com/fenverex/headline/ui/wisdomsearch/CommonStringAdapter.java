/*
 * Shows a list of strings as numbered rows and reports taps to a caller-supplied listener. The
 * constructor keeps the given list reference itself, so getItemCount and every bind read that list
 * directly, and RecyclerView must be notified after the caller changes it. Each row's TextView
 * comes from MyViewHolder, whose constructor binds it through ButterKnife.
 */
package com.fenverex.headline.ui.wisdomsearch;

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

import java.util.List;

import callback.CommonItemClickListener;

public class CommonStringAdapter extends RecyclerView.Adapter<CommonStringAdapter.MyViewHolder>{
    private final Context context;
    private List<String> data;
    private CommonItemClickListener callback;
    private LayoutInflater layoutInflater;

    public CommonStringAdapter(Context context, List<String> data, CommonItemClickListener callback){
        this.data = data;
        this.context = context;
        this.callback = callback;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Non-empty entries get a 1-based number prefix, so position 0 holding "abc" shows
        // "1、abc"; null or empty entries show blank text, since TextUtils.isEmpty treats both as
        // empty.
        if(!TextUtils.isEmpty(data.get(position))){
            String content = new StringBuilder().append(position + 1).append("、").append(data.get(position)).toString();
            holder.contentView.setText(content);
        }else {
            holder.contentView.setText("");
        }
        // On click the listener receives the position captured at bind time and the string
        // currently stored at that position.
        holder.contentView.setOnClickListener(view -> callback.onItemClick(position,data.get(position)));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_string,viewGroup,false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_content_text)
        TextView contentView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
