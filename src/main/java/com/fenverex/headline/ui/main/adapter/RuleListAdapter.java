/*
 * Renders a list of rule groups. Each row shows an optional header with the group's level name and
 * item count, a nested list of the group's items, and a no-more marker on rows flagged as the end.
 * Every time a row is bound, its nested list gets a new layout manager and a new
 * RuleTypeListAdapter. A click inside a nested list is passed on to the single ItemClickListener2
 * with the outer row position, the inner position and a status value.
 */
package com.fenverex.headline.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.AiRuleNewListVO;
import com.fenverex.headline.widget.NoSRecycleView;

import java.util.List;

import callback.ItemClickListener2;

public class RuleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each element is one group row, and it is read directly, so the list must be non-null.
     */
    private List<AiRuleNewListVO> data;
    private ItemClickListener2 callback;
    private Context context;

    private LayoutInflater mInflater;

    public RuleListAdapter(Context context, List<AiRuleNewListVO> data, ItemClickListener2 callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    /**
     * 获取条目数量
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 设置item内容
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final AiRuleNewListVO vo = data.get(position);
        // Visibility is set in both branches because holders are reused, so the end marker would
        // otherwise stay on rows that are not the end.
        if (vo.isEnd()) {
            ((ViewHolderText)holder).noMoreView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderText)holder).noMoreView.setVisibility(View.GONE);
        }
        // Without a level name the whole header is hidden, and the count goes with it.
        if (!TextUtils.isEmpty(vo.getLevelName())) {
            if (vo.getGroupItems() != null && vo.getGroupItems().size() > 0) {
                // The count sits in full-width parentheses, so a group with 3 items shows "（3）". A
                // group with no items gets a blank count while its name still shows.
                String typeNumber = "（" + vo.getGroupItems().size() + "）";
                ((ViewHolderText)holder).numberView.setText(typeNumber);
            } else {
                ((ViewHolderText)holder).numberView.setText("");
            }
            ((ViewHolderText)holder).nameView.setText(vo.getLevelName());
            ((ViewHolderText)holder).typeView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderText)holder).typeView.setVisibility(View.GONE);
        }
        // The same non-empty check as the count decides whether the nested list appears, so a
        // header showing a count always has a visible list below it.
        if (vo.getGroupItems() != null && vo.getGroupItems().size() > 0) {
            // A new manager and a new adapter are made on each bind, replacing whatever the
            // recycled holder's nested list held before.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            ((ViewHolderText)holder).listView.setLayoutManager(manager);
            RuleTypeListAdapter adapter = new RuleTypeListAdapter(context, vo.getGroupItems(), (subPosition, status) -> {
                // The callback may be null, and then clicks in the nested list are dropped.
                if (callback != null) {
                    // The position is the outer row captured when this row was bound; subPosition
                    // and status come from the nested adapter unchanged.
                    callback.onitemclick(position, subPosition, status);
                }
            });
            ((ViewHolderText)holder).listView.setAdapter(adapter);
            ((ViewHolderText)holder).listView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderText)holder).listView.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_ai_rule_list, parent, false);
        return new ViewHolderText(view);
    }

    static class ViewHolderText extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ai_rule_type_view)
        LinearLayout typeView;
        @BindView(R.id.item_ai_rule_list)
        NoSRecycleView listView;
        @BindView(R.id.item_ai_rule_no_more)
        RelativeLayout noMoreView;
        @BindView(R.id.item_ai_rule_type_name)
        TextView nameView;
        @BindView(R.id.item_ai_rule_type_number)
        TextView numberView;

        ViewHolderText(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Swaps only the reference, so the caller must notify the adapter afterwards for the rows to
     * change.
     */
    public void setData(List<AiRuleNewListVO> data) {
        this.data = data;
    }
}
