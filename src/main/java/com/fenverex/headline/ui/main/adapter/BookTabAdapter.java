/*
 * Shows CommonItemCheckVO entries as tabs in a RecyclerView, each with a name and with an icon and
 * background chosen by its checked state. A tap on a tab is reported to a CommonItemClickListener
 * with the position and name. The adapter holds the caller's list by reference. setData only swaps
 * that reference and does not notify observers.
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

public class BookTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<CommonItemCheckVO> data;
    private Context context;
    private CommonItemClickListener callback;

    /**
     * Neither the list nor the callback may be null: getItemCount and the click handler use them
     * without checks.
     */
    public BookTabAdapter(Context context, List<CommonItemCheckVO> mList, CommonItemClickListener callback) {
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
     * The click lambda captures the position passed to this bind, so the reported index is the one
     * the item had when it was last bound; the lint check on that is suppressed here.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CommonItemCheckVO commonItemCheckVO = data.get(position);
        // A null or empty name sets an empty label, so a recycled holder never keeps the previous
        // item's text.
        if (!TextUtils.isEmpty(commonItemCheckVO.getName())) {
            ((ViewHolderText) holder).textView.setText(commonItemCheckVO.getName());
        } else {
            ((ViewHolderText) holder).textView.setText("");
        }
        // Both branches set the icon and the background, so a recycled holder is fully reset
        // whichever state the item has.
        if (commonItemCheckVO.isCheck()) {
            ((ViewHolderText) holder).imgView.setImageResource(commonItemCheckVO.getCheckImg());
            ((ViewHolderText) holder).tabView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_light);
        } else {
            ((ViewHolderText) holder).imgView.setImageResource(commonItemCheckVO.getUnCheckImg());
            ((ViewHolderText) holder).tabView.setBackgroundResource(R.drawable.bg_shape_corners_4_ffffff);
        }

        ((ViewHolderText) holder).tabView.setOnClickListener(v -> callback.onItemClick(position, commonItemCheckVO.getName()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching keeps the parent's layout params;
        // RecyclerView attaches the view itself.
        View view = mInflater.inflate(R.layout.item_book_tab, parent, false);
        return new ViewHolderText(view);
    }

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
