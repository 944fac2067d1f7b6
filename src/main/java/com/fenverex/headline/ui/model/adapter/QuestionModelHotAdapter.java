/*
 * Shows a list of strings as tappable text rows and reports the tapped row's position to an
 * OnItemClickListener. The adapter keeps the list reference it is given, so getItemCount and
 * onBindViewHolder read whatever that list holds at the time they run. Each row is inflated from
 * one layout into a HotViewHolder whose TextView ButterKnife fills.
 */
package com.fenverex.headline.ui.model.adapter;

import android.content.Context;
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

import callback.OnItemClickListener;

public class QuestionModelHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private List<String> data;
    private Context context;
    private OnItemClickListener callBack;
    public QuestionModelHotAdapter(Context context , List<String> data,OnItemClickListener callBack) {
        layoutInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. parent is
        // still passed so that the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qestion_model_hot_list, parent, false);
        return new HotViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a HotViewHolder.
        HotViewHolder hotVh = (HotViewHolder) holder;
        hotVh.tvText.setText(data.get(position));
        hotVh.tvText.setOnClickListener(v -> {
            // position is fixed when the row is bound, so a tap reports the index the row had at
            // bind time. callBack must not be null, or a tap throws.
            callBack.onitemclick(position);
        });
    }

    static class HotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_list_content)
        TextView tvText;

        public HotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
