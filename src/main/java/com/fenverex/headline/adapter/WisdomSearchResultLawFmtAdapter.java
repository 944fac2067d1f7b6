/*
 * Shows law search results as a list of groups, each bound from one ResultDTO: its name, its
 * total, and a nested vertical list of its laws built by WisdomSearchResultLawChildAdapter. Every
 * click goes out through the one ChildItemClickCallback with the group index added, whether it
 * comes from a child row or from the show-more bar. That index is how the owner tells which group
 * a row belongs to.
 */
package com.fenverex.headline.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchResultLawChildAdapter;
import com.fenverex.headline.vo.resultvo.WisdomLawListThreeVO;

import java.util.List;

import callback.ChildItemClickCallback;

/**
 * Law search results grouped by kind (item_wisdom_search_result_law): the group name and count
 * over its laws. The callback gets the row, the operation (0 open, 1 irrelevant, 2 share, 3
 * collect, 4 load more of the group) and the group index.
 */
public class WisdomSearchResultLawFmtAdapter extends RecyclerView.Adapter<WisdomSearchResultLawFmtAdapter.GroupHolder> {
    /**
     * Held by reference; the owner changes this list and calls the notify methods, and
     * getItemCount reads its size each time.
     */
    private final List<WisdomLawListThreeVO.BodyDTO.ResultDTO> data;
    private final ChildItemClickCallback callback;

    public WisdomSearchResultLawFmtAdapter(List<WisdomLawListThreeVO.BodyDTO.ResultDTO> data, ChildItemClickCallback callback) {
        this.data = data;
        this.callback = callback;
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wisdom_search_result_law, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupHolder holder, @SuppressLint("RecyclerView") int position) {
        WisdomLawListThreeVO.BodyDTO.ResultDTO group = data.get(position);
        holder.tvLawType.setText(group.getName());
        holder.tvLawNumber.setText(String.valueOf(group.getTotal()));
        // A new layout manager and child adapter are set on every bind, so a recycled holder never
        // keeps the previous group's rows.
        holder.rvLawContentList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        // The lambda captures this bind's position as the group index. For example, a collect on
        // child row 5 of group 2 arrives as onitemclick(5, 3, text, 2).
        holder.rvLawContentList.setAdapter(new WisdomSearchResultLawChildAdapter(holder.itemView.getContext(), group.getResultList(),
                (row, operation, text) -> callback.onitemclick(row, operation, text, position)));
        // TextUtils.equals accepts null, so a null flag or any value other than "1" hides the
        // show-more bar.
        holder.llShowMore.setVisibility(TextUtils.equals(group.getIsHaveMore(), "1") ? View.VISIBLE : View.GONE);
        // Load-more has no row or text, so it reports row 0, operation 4 and an empty string; only
        // the group index says which group to extend.
        holder.llShowMore.setOnClickListener(v -> callback.onitemclick(0, 4, "", position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        final TextView tvLawType;
        final TextView tvLawNumber;
        final RecyclerView rvLawContentList;
        final LinearLayout llShowMore;

        GroupHolder(View view) {
            super(view);
            tvLawType = view.findViewById(R.id.tv_law_type);
            tvLawNumber = view.findViewById(R.id.tv_law_number);
            rvLawContentList = view.findViewById(R.id.rv_law_content_list);
            llShowMore = view.findViewById(R.id.ll_show_more);
        }
    }
}
