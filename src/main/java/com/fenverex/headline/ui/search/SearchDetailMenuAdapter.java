/*
 * Shows a list of strings as clickable detail-menu rows in a RecyclerView and reports the tapped
 * row's position to an OnItemClickListener. onCreateViewHolder inflates item_common_detail_menu,
 * and the MyViewHolder constructor binds that row's views through ButterKnife. onBindViewHolder
 * then sets the name text and wires the click on the row container.
 */
package com.fenverex.headline.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

import java.util.List;

import callback.OnItemClickListener;

public class SearchDetailMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> data ;
    private Context context;
    private OnItemClickListener callback;
    private LayoutInflater layoutInflater;

    public SearchDetailMenuAdapter(Context context, List<String> data, OnItemClickListener callback) {
        this.data = data;
        this.context = context;
        this.callback = callback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Reads whichever list is current, so after setData the count follows the new list.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.tvName.setText(data.get(position));
        // The listener captures the position passed at bind time, so the callback receives the
        // index the row had when it was last bound.
        viewHolder.llItem.setOnClickListener(v -> {
            callback.onitemclick(position);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_common_detail_menu, parent, false);
        return new MyViewHolder(convertView);
    }

    /**
     * Only replaces the list reference and sends no change notification, so the caller has to
     * notify the adapter before the rows change on screen.
     */
    public void setData(List<String> data) {
        this.data = data;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_common_detail_menu_name)
        TextView tvName;

        @BindView(R.id.item_common_detail_menu)
        LinearLayout llItem;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
