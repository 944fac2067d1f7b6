/*
 * Renders a path of filter levels as tabs, one per item, using each item's value name. A separator
 * flag appears before every tab except the first. Every tab but the last is blue and reports its
 * position with action code 0 when tapped. The last tab is grey and ignores taps.
 */
package com.fenverex.headline.ui.wisdomsearch.adapter;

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
import com.fenverex.headline.vo.CommonFilterItemVO;

import java.util.List;

import callback.ItemClickListener;

public class MainWisdomSearchTabAdapter extends RecyclerView.Adapter<MainWisdomSearchTabAdapter.MyViewHolder> {

    /**
     * Used to resolve the tab text colors on each bind.
     */
    private Context context;
    private LayoutInflater layoutInflater;
    private ItemClickListener recycleViewCallback;
    private List<CommonFilterItemVO> data;

    public MainWisdomSearchTabAdapter(Context context, List<CommonFilterItemVO> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final CommonFilterItemVO vo = data.get(position);
        // With three items, positions 1 and 2 show the flag and position 0 hides it.
        if (position == 0) {
            holder.tabFlagView.setVisibility(View.GONE);
        } else {
            holder.tabFlagView.setVisibility(View.VISIBLE);
        }
        // With three items, positions 0 and 1 are blue and position 2 is grey. A single item is
        // also the last one, so it is grey and cannot be clicked.
        if (position != data.size() - 1) {
            holder.tabNameView.setTextColor(context.getResources().getColor(R.color.color_4285F4));
        } else {
            holder.tabNameView.setTextColor(context.getResources().getColor(R.color.color_999999));
        }
        // Cleared rather than skipped because the holder may be showing a recycled tab's text.
        if (vo.getValue() != null && !TextUtils.isEmpty(vo.getValue().getValueName())) {
            holder.tabNameView.setText(vo.getValue().getValueName());
        } else {
            holder.tabNameView.setText("");
        }
        // The last tab is the current level and is not clickable
        holder.tabNameView.setOnClickListener(view -> {
            if (recycleViewCallback != null) {
                // The size is read at click time while the position was captured at bind time. If
                // the list grows without a rebind, the tab that was last becomes clickable.
                if (position != data.size() - 1) {
                    recycleViewCallback.onitemclick(position, 0);
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_search_list_tab, parent, false);
        return new MyViewHolder(itemView);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_common_list_tab_flag)
        TextView tabFlagView;
        @BindView(R.id.item_common_list_tab_name)
        TextView tabNameView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
