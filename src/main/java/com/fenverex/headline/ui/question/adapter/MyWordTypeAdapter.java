/*
 * Shows a list of word types as short labels, styles the checked ones differently, and reports a
 * tapped row's bound position to an OnItemClickListener. Rows are inflated from item_my_word_type
 * and bound with ButterKnife. The list starts empty and is replaced through setData, after which
 * the owner must notify the RecyclerView.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.WordTypeVO;

import java.util.ArrayList;
import java.util.List;

import callback.OnItemClickListener;

public class MyWordTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;

    private OnItemClickListener callback;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setData is called. Passing null to
     * setData would make getItemCount throw.
     */
    private List<WordTypeVO.WordType> data = new ArrayList<>();

    public MyWordTypeAdapter(Context context, OnItemClickListener onItemClickListener) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.callback = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final WordTypeVO.WordType item = data.get(position);
        if (!TextUtils.isEmpty(item.getValue())) {
            // Values longer than 4 chars are cut to 4 plus an ellipsis, so "abcdefg" shows
            // "abcd...". An empty or null value shows "--".
            if (item.getValue().length() > 4) {
                String text = item.getValue().substring(0, 4) + "...";
                ((ViewHolderWord) holder).contentView.setText(text);
            } else {
                ((ViewHolderWord) holder).contentView.setText(item.getValue());
            }
        } else {
            ((ViewHolderWord) holder).contentView.setText("--");
        }

        // Both branches set the text colour and the background, so a recycled holder never keeps
        // the other state. Checked rows use color_ffffff with one drawable, and unchecked rows use
        // color_4285F4 with another.
        if (item.isCheck()) {
            ((ViewHolderWord) holder).contentView.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
            ((ViewHolderWord) holder).contentView.setBackgroundResource(R.drawable.shape_corners_4_solid_4285f4);
        } else {
            ((ViewHolderWord) holder).contentView.setTextColor(ContextCompat.getColor(context, R.color.color_4285F4));
            ((ViewHolderWord) holder).contentView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_withe);
        }
        ((ViewHolderWord) holder).itemView.setOnClickListener(v -> callback.onitemclick(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_my_word_type, parent, false);
        return new ViewHolderWord(itemView);
    }

    /**
     * Its itemView field hides the base ViewHolder itemView, so here itemView means the bound
     * LinearLayout.
     */
    static class ViewHolderWord extends RecyclerView.ViewHolder {
        @BindView(R.id.item_word_type)
        LinearLayout itemView;
        @BindView(R.id.item_word_type_content)
        TextView contentView;

        ViewHolderWord(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Swaps the reference without notifying the RecyclerView, so the caller must trigger a
     * refresh.
     */
    public void setData(List<WordTypeVO.WordType> data) {
        this.data = data;
    }
}
