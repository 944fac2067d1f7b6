/*
 * Lists rule sub-items, each with an optional name and a text. The text goes to one of three text
 * views, chosen by a status fixed when the adapter is built and by whether the item has a name.
 * With status 2 the text always goes to contentView. With any other status it goes to contentView2
 * beside a name, or to contentView3 when the item has no name. A spacer view follows every row
 * except the last.
 */
package com.fenverex.headline.ui.main.adapter;

import android.annotation.SuppressLint;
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
import com.fenverex.headline.vo.AiRuleLightVO;

import java.util.List;

import callback.CommonItemClickListener;

public class RuleSubListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AiRuleLightVO> data;
    /**
     * Layout mode shared by every row: only the value 2 is treated specially, and any other value
     * takes the branch that depends on the name.
     */
    private int status = 0;
    private CommonItemClickListener callback;
    private Context context;

    private LayoutInflater mInflater;

    public RuleSubListAdapter(Context context, List<AiRuleLightVO> data, int status, CommonItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.status = status;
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
        final AiRuleLightVO vo = data.get(position);
        // Example: with status 2, an item with name "A" and text "B" shows "A" in nameView and "B"
        // in contentView. With status 0 and an empty name, nameView is hidden and "B" goes to
        // contentView3.
        if (status == 2) {
            if (!TextUtils.isEmpty(vo.getName())) {
                ((ViewHolderText) holder).nameView.setText(vo.getName());
                ((ViewHolderText) holder).nameView.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderText) holder).nameView.setVisibility(View.GONE);
            }
            // The text is cleared instead of skipped, so a recycled holder does not keep the
            // previous item's text.
            if (!TextUtils.isEmpty(vo.getText())) {
                ((ViewHolderText) holder).contentView.setText(vo.getText());
            } else {
                ((ViewHolderText) holder).contentView.setText("");
            }
            ((ViewHolderText) holder).contentView.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(vo.getName())) {
                ((ViewHolderText) holder).nameView.setText(vo.getName());
                ((ViewHolderText) holder).nameView.setVisibility(View.VISIBLE);
                // When a name is present, the text goes to contentView2, shown together with the
                // name.
                if (!TextUtils.isEmpty(vo.getText())) {
                    ((ViewHolderText) holder).contentView2.setText(vo.getText());
                } else {
                    ((ViewHolderText) holder).contentView2.setText("");
                }
                ((ViewHolderText) holder).contentView2.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderText) holder).nameView.setVisibility(View.GONE);
                // Items without a name put their text in contentView3 instead.
                if (!TextUtils.isEmpty(vo.getText())) {
                    ((ViewHolderText) holder).contentView3.setText(vo.getText());
                } else {
                    ((ViewHolderText) holder).contentView3.setText("");
                }
                ((ViewHolderText) holder).contentView3.setVisibility(View.VISIBLE);
            }
        }

        // For a list of 4 items, positions 0 to 2 show the spacer and position 3 hides it, so no
        // gap trails the last row. An empty list binds nothing.
        if (position != data.size() - 1) {
            ((ViewHolderText) holder).emptyView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderText) holder).emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_ai_rule_sub_list, parent, false);
        return new ViewHolderText(view);
    }

    static class ViewHolderText extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ai_law_sub_name)
        TextView nameView;
        @BindView(R.id.item_ai_law_sub_content2)
        TextView contentView2;
        @BindView(R.id.item_ai_law_sub_content3)
        TextView contentView3;
        @BindView(R.id.item_ai_law_sub_content)
        TextView contentView;
        @BindView(R.id.item_ai_law_sub_empty)
        View emptyView;

        ViewHolderText(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Swaps only the reference, so the caller must notify the adapter. The spacer on the last row
     * depends on the new list's size, so rows bound earlier may need rebinding.
     */
    public void setData(List<AiRuleLightVO> data) {
        this.data = data;
    }
}
