/*
 * Shows filter tabs from CommonItemCheckVO entries, each with a name, an up or down arrow and an
 * optional delete icon. onCreateViewHolder inflates the tab layout and CaseTabViewHolder binds its
 * views. onBindViewHolder styles each tab from the entry's check and del flags and wires two click
 * handlers to the ItemClickListener. A tap on the tab reports code 0 and a tap on the delete icon
 * reports code 1, both with the position captured at bind time.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.CommonItemCheckVO;

import java.util.List;

import callback.ItemClickListener;

public class CaseAiTabListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<CommonItemCheckVO> data;
    private Context context;
    private ItemClickListener callback;

    public CaseAiTabListAdapter(Context c, List<CommonItemCheckVO> list, ItemClickListener listener) {
        mInflater = LayoutInflater.from(c);
        this.data = list;
        this.context = c;
        this.callback = listener;

    }

    @Override
    public int getItemCount() {
        // Needs a non-null list; an empty one shows no tabs.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        CommonItemCheckVO item = data.get(i);

        ((CaseTabViewHolder) viewHolder).nameView.setText(item.getName());
        // A checked tab shows the up arrow and blue text, and an unchecked tab shows the down
        // arrow and dark text. Both branches set the icon and the colour so that recycled rows do
        // not keep old state.
        if (item.isCheck()) {
            ((CaseTabViewHolder) viewHolder).imgView.setImageResource(R.mipmap.icon_filter_up);
            ((CaseTabViewHolder) viewHolder).nameView.setTextColor(context.getResources().getColor(R.color.color_4285F4));
        } else {
            ((CaseTabViewHolder) viewHolder).imgView.setImageResource(R.mipmap.icon_filter_down);
            ((CaseTabViewHolder) viewHolder).nameView.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // The delete icon uses GONE when hidden, so the tab shrinks instead of keeping a gap.
        if (item.isDel()) {
            ((CaseTabViewHolder) viewHolder).deleteView.setVisibility(View.VISIBLE);
        } else {
            ((CaseTabViewHolder) viewHolder).deleteView.setVisibility(View.GONE);
        }

        ((CaseTabViewHolder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 0 means the tab itself was tapped.
                callback.onitemclick(i, 0);
            }
        });
        ((CaseTabViewHolder) viewHolder).deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 means delete. Because deleteView is GONE unless isDel is true, this fires
                // only for entries that can be deleted.
                callback.onitemclick(i, 1);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_case_ai_search_tab, viewGroup, false);
        return new CaseTabViewHolder(view);
    }

    public void setData(List<CommonItemCheckVO> data) {
        // Replaces the list reference that getItemCount and onBindViewHolder read; the caller's
        // list is shared, not copied.
        this.data = data;
    }

    static class CaseTabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tab_case_ai_search_item)
        LinearLayout itemView;
        @BindView(R.id.tab_case_ai_search_name)
        TextView nameView;
        @BindView(R.id.tab_case_ai_search_img)
        ImageView imgView;
        @BindView(R.id.tab_case_ai_search_del)
        ImageView deleteView;

        CaseTabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
