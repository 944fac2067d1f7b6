/*
 * Draws a row of tabs from CommonItemCheckVO entries, with the look chosen by each entry's type.
 * Type 1 tabs show a selected state with a blue underline and icon. Type 2 entries show a close
 * icon when they have a name and are checked, and are grey otherwise. onCreateViewHolder inflates
 * the row and CaseTabViewHolder binds its views. onBindViewHolder sets text, colours and
 * visibility and attaches two click handlers, which send the position and a code to the
 * ItemClickListener. The list and its check flags are only read here.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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

public class CaseAiTabCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<CommonItemCheckVO> data;
    private Context context;
    private ItemClickListener callback;

    public CaseAiTabCheckAdapter(Context c, List<CommonItemCheckVO> list, ItemClickListener listener) {
        mInflater = LayoutInflater.from(c);
        this.data = list;
        this.context = c;
        this.callback = listener;

    }

    @Override
    public int getItemCount() {
        // Throws if the list is null; an empty list shows no tabs.
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        CommonItemCheckVO item = data.get(i);
        // An empty or null name is shown as empty text, so a recycled row does not keep an old
        // label.
        if (!TextUtils.isEmpty(item.getName())) {
            ((CaseTabViewHolder) viewHolder).nameView.setText(item.getName());
        } else {
            ((CaseTabViewHolder) viewHolder).nameView.setText("");
        }
        // Only types 1 and 2 set colours, icon and line. For any other type those views are left
        // as they were.
        if (item.getType() == 1) {
            // A checked type 1 tab gets a blue underline, blue text and the select icon. An
            // unchecked one gets dark text, an INVISIBLE underline that still holds its space, and
            // a GONE icon.
            if (item.isCheck()) {
                ((CaseTabViewHolder) viewHolder).lineView.setBackgroundColor(context.getResources().getColor(R.color.color_4285F4));
                ((CaseTabViewHolder) viewHolder).nameView.setTextColor(context.getResources().getColor(R.color.color_4285F4));
                ((CaseTabViewHolder) viewHolder).imgView.setImageResource(R.mipmap.icon_wisdom_search_select);
                ((CaseTabViewHolder) viewHolder).lineView.setVisibility(View.VISIBLE);
                ((CaseTabViewHolder) viewHolder).imgView.setVisibility(View.VISIBLE);
            } else {
                ((CaseTabViewHolder) viewHolder).nameView.setTextColor(context.getResources().getColor(R.color.color_333333));
                ((CaseTabViewHolder) viewHolder).lineView.setVisibility(View.INVISIBLE);
                ((CaseTabViewHolder) viewHolder).imgView.setVisibility(View.GONE);
            }
        } else if (item.getType() == 2) {
            // Type 2 turns blue with a close icon only when the name is non-empty and the entry is
            // checked. For example, an entry that is checked but has an empty name still takes the
            // grey branch.
            if (!TextUtils.isEmpty(item.getName()) && item.isCheck()) {
                ((CaseTabViewHolder) viewHolder).lineView.setBackgroundColor(context.getResources().getColor(R.color.color_4285F4));
                ((CaseTabViewHolder) viewHolder).nameView.setTextColor(context.getResources().getColor(R.color.color_4285F4));
                ((CaseTabViewHolder) viewHolder).imgView.setImageResource(R.mipmap.icon_close);
                ((CaseTabViewHolder) viewHolder).imgView.setVisibility(View.VISIBLE);
            } else {
                ((CaseTabViewHolder) viewHolder).lineView.setBackgroundColor(context.getResources().getColor(R.color.color_CECECE));
                ((CaseTabViewHolder) viewHolder).nameView.setTextColor(context.getResources().getColor(R.color.color_CECECE));
                ((CaseTabViewHolder) viewHolder).imgView.setVisibility(View.GONE);
            }
            ((CaseTabViewHolder) viewHolder).lineView.setVisibility(View.VISIBLE);
        }

        ((CaseTabViewHolder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row sends code 0 for type 1. For type 2 it sends -1 only when the
                // name equals the fixed prompt string; otherwise nothing is sent.
                if (item.getType() == 1) {
                    callback.onitemclick(i, 0);
                } else if (item.getType() == 2) {
                    if ("请输入".equals(item.getName())) {
                        callback.onitemclick(i, -1);
                    }
                }
            }
        });

        ((CaseTabViewHolder) viewHolder).imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon sends the entry's type as the code. So a type 1 tab reports 0 from its
                // row and 1 from its select icon, and a type 2 close icon reports 2.
                callback.onitemclick(i, item.getType());
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses this same layout; the viewType argument is not consulted.
        View view = mInflater.inflate(R.layout.item_case_ai_search_tab_list, viewGroup, false);
        return new CaseTabViewHolder(view);
    }

    public void setData(List<CommonItemCheckVO> data) {
        // Swaps only the list reference, so the caller's list is shared rather than copied.
        this.data = data;
    }

    static class CaseTabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_case_ai_search_tab_view)
        LinearLayout itemView;
        @BindView(R.id.item_case_ai_search_tab_name)
        TextView nameView;
        @BindView(R.id.item_case_ai_search_tab_img)
        ImageView imgView;
        @BindView(R.id.item_case_ai_search_tab_line)
        View lineView;

        CaseTabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
