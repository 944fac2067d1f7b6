/*
 * Renders CommonItemCheckVO entries as rows in a RecyclerView, each showing a name, plus an icon
 * and a background that depend on whether the item is checked. A tap on a row is passed to a
 * CommonItemClickListener with the row's position and name. The list is kept by reference. setData
 * replaces it without notifying observers.
 */
package com.fenverex.headline.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.CommonItemCheckVO;

import java.util.List;

import callback.CommonItemClickListener;

public class CommonBookListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<CommonItemCheckVO> data;
    private Context context;
    private CommonItemClickListener callback;

    /**
     * The list and the callback must be non-null, since getItemCount reads the list size and row
     * clicks call the callback without checks.
     */
    public CommonBookListAdapter(Context context, List<CommonItemCheckVO> mList,CommonItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = mList;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The click handler keeps the position from this bind, so the index it reports is the one the
     * row had when last bound; the lint warning about that is suppressed.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CommonItemCheckVO commonItemCheckVO = data.get(position);
        // A null or empty name sets an empty label, so a reused holder never shows a stale name.
        if (!TextUtils.isEmpty(commonItemCheckVO.getName())) {
            ((ViewHolderText) holder).textView.setText(commonItemCheckVO.getName());
        } else {
            ((ViewHolderText) holder).textView.setText("");
        }
        // Each branch sets both the icon and the background, so a reused holder is reset in either
        // state. The unchecked background differs from BookTabAdapter's.
        if (commonItemCheckVO.isCheck()) {
            ((ViewHolderText) holder).imgView.setImageResource(commonItemCheckVO.getCheckImg());
            ((ViewHolderText) holder).tabView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_light);
        } else {
            ((ViewHolderText) holder).imgView.setImageResource(commonItemCheckVO.getUnCheckImg());
            ((ViewHolderText) holder).tabView.setBackgroundResource(R.drawable.bg_shape_corners_4_f5f5f5);
        }

        ((ViewHolderText) holder).tabView.setOnClickListener(v -> callback.onItemClick(position, commonItemCheckVO.getName()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses item_common_book_list rather than item_book_tab; the holder binds the same view ids
        // in both layouts.
        View view = mInflater.inflate(R.layout.item_common_book_list, parent, false);
        return new CommonBookListAdapter.ViewHolderText(view);
    }

    /**
     * ButterKnife fills the three fields in the constructor, so they are set before
     * onBindViewHolder first uses them.
     */
    static class ViewHolderText extends RecyclerView.ViewHolder {
        @BindView(R.id.item_book_tab_text)
        TextView textView;
        @BindView(R.id.item_book_tab_img)
        ImageView imgView;
        @BindView(R.id.item_book_tab_view)
        LinearLayout tabView;


        ViewHolderText(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<CommonItemCheckVO> list) {
        this.data = list;
    }

}
