/*
 * Adapts a list of tab items to RecyclerView rows, each a single TextView showing the tab's name.
 * onCreateViewHolder inflates the tab layout and ButterKnife binds the view. onBindViewHolder sets
 * the text, picks one of two color-and-background styles from the item's new flag, and reports
 * clicks by position to the callback. setListData replaces the held list reference.
 */
package com.fenverex.headline.ui.model.adapter;

import android.annotation.SuppressLint;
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
import com.fenverex.headline.vo.CommonTabsVO;

import java.util.List;

import callback.OnItemClickListener;

public class MainSearchTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CommonTabsVO> data;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * 事件回调监听
     */
    private OnItemClickListener callback;

    public MainSearchTabAdapter(Context context, List<CommonTabsVO> data, OnItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero tabs, so binding never reads from it.
        if (data != null && data.size() > 0) {
            return data.size();
        }
        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        final int position = i;
        CommonTabsVO item = data.get(position);

        // A missing name clears the text, so a recycled view does not keep the previous tab's
        // name.
        if (!TextUtils.isEmpty(item.getName())) {
            ((ViewHolderTab) holder).itemView.setText(item.getName());
        } else {
            ((ViewHolderTab) holder).itemView.setText("");
        }

        // Both branches set text color and background together. A recycled view styled as new
        // therefore loses that style when it is bound to an item that is not new.
        if (item.isNew()) {
            ((ViewHolderTab) holder).itemView.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            ((ViewHolderTab) holder).itemView.setBackgroundResource(R.drawable.shape_corners_4_solid_4285f4);
        } else {
            ((ViewHolderTab) holder).itemView.setTextColor(context.getResources().getColor(R.color.color_1F1F1F));
            ((ViewHolderTab) holder).itemView.setBackgroundResource(R.drawable.bg_shape_corners_4_ececec);
        }

        ((ViewHolderTab) holder).itemView.setOnClickListener(view -> {
            // The listener keeps the bind-time position, and with no callback the click is
            // ignored.
            if (callback != null) {
                callback.onitemclick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = mInflater.inflate(R.layout.item_main_search_tab, parent, false);
        return new ViewHolderTab(view);
    }

    public void setListData(List<CommonTabsVO> data) {
        this.data = data;
    }

    /**
     * itemView here is a TextView field that hides the ViewHolder field of the same name, so the
     * adapter's itemView is the tab label.
     */
    static class ViewHolderTab extends RecyclerView.ViewHolder {
        @BindView(R.id.item_main_search_tab)
        TextView itemView;

        public ViewHolderTab(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
