/*
 * Shows case search results in a RecyclerView with two row kinds: a result row and an end-marker
 * row, chosen by the item's isEnd flag. getItemViewType maps each item to 0 or 1,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts to the matching
 * holder, so all three must agree on these numbers. Result rows strip em tags from the title and
 * court text, show a check icon by state, and report taps on the row or on the icon to the
 * listener.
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
import com.fenverex.headline.vo.CaseSearchListVO;

import java.util.List;

import callback.ItemClickListener;

/**
 * 案件AI检索列表
 */
public class CaseSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Backing list held by reference; count, view type and binding all read it directly, so it
     * must be non-null.
     */
    private List<CaseSearchListVO.CaseSearchBody.CaseSearchItem> data;
    private Context context;
    private ItemClickListener callback;

    public CaseSearchListAdapter(Context context, List<CaseSearchListVO.CaseSearchBody.CaseSearchItem> data, ItemClickListener callback) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Removes every em open and close tag but keeps the text between them, e.g. "a <em>b</em> c"
     * becomes "a b c"; null or empty input gives an empty string.
     */
    private String handleString(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.contains("<em>") || str.contains("</em>")) {
                return str.replaceAll("<em>", "").replaceAll("</em>", "");
            } else return str;
        } else return "";
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // End-marker items get type 1 and all others type 0; onCreateViewHolder relies on exactly
        // these two values.
        if (data.get(position).isEnd()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CaseSearchListVO.CaseSearchBody.CaseSearchItem item = data.get(position);
        if (item.isEnd()) {
            EndViewHolder viewHolder = (EndViewHolder) holder;
            viewHolder.textView.setText("暂无更多数据");
        } else {
            CaseSearchViewHolder viewHolder = (CaseSearchViewHolder) holder;
            //如果是最后一项，不显示线
            if (position == data.size() - 1) {
                viewHolder.lineView.setVisibility(View.GONE);
            } else {
                viewHolder.lineView.setVisibility(View.VISIBLE);
            }

            // Check state 1 shows the normal selected icon, 2 shows the highlighted one, and any
            // other value hides the icon.
            if (item.isCheck() == 1) {
                viewHolder.checkView.setImageResource(R.mipmap.icon_login_nor_sel);
                viewHolder.checkView.setVisibility(View.VISIBLE);
            } else if (item.isCheck() == 2) {
                viewHolder.checkView.setImageResource(R.mipmap.icon_login_highlight_sel);
                viewHolder.checkView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.checkView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getPublishTypeName())) {
                viewHolder.typeView.setText(item.getPublishTypeName());
                viewHolder.typeView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.typeView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getTitle())) {
                viewHolder.nameView.setText(handleString(item.getTitle()));
            } else viewHolder.nameView.setText("");

            // Visibility is set in both branches because holders are reused, so a row must not
            // keep the state of an earlier position.
            if (!TextUtils.isEmpty(item.getCourtThink())) {
                viewHolder.descView.setText(handleString(item.getCourtThink()));
                viewHolder.descView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.descView.setVisibility(View.GONE);
            }

            // The second argument tells the listener what was tapped: 0 for the row, 1 for the
            // check icon, each with the position captured at bind time.
            viewHolder.itemView.setOnClickListener(view -> callback.onitemclick(position, 0));
            viewHolder.checkView.setOnClickListener(view -> callback.onitemclick(position, 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = mInflater.inflate(R.layout.item_case_ai_search_list, parent, false);
            return new CaseSearchViewHolder(view);
        }
        if (viewType == 1) {
            View view = mInflater.inflate(R.layout.item_case_ai_search_list_end, parent, false);
            return new EndViewHolder(view);
        }
        return null;
    }

    /**
     * Only replaces the list reference; nothing here notifies the RecyclerView.
     */
    public void setData(List<CaseSearchListVO.CaseSearchBody.CaseSearchItem> data) {
        this.data = data;
    }

    static class CaseSearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_case_ai_search_view)
        LinearLayout itemView;
        @BindView(R.id.item_case_ai_search_check)
        ImageView checkView;
        @BindView(R.id.item_case_ai_search_type)
        TextView typeView;
        @BindView(R.id.item_case_ai_search_name)
        TextView nameView;
        @BindView(R.id.item_case_ai_search_desc)
        TextView descView;
        @BindView(R.id.item_case_ai_search_line)
        View lineView;

        CaseSearchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class EndViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_case_ai_search_end_text)
        TextView textView;

        public EndViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
