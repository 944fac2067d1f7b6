/*
 * Shows appraisal options as rows whose text colour and background mark whether each option is
 * checked, and reports taps by position to the listener given at construction. The adapter keeps
 * the caller's list reference rather than a copy, so changes made to that list by the caller show
 * up on the next bind. onCreateViewHolder inflates one row layout for every view type, and
 * onBindViewHolder fills text, colour, background and click handling from the item at that
 * position.
 */
package com.fenverex.headline.ui.lawyer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.AppraiseCheckVO;

import java.util.List;

import callback.OnItemClickListener;

public class LawyerAppraiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AppraiseCheckVO> data;
    private Context context;
    private LayoutInflater mInflater;
    private OnItemClickListener callback;

    public LawyerAppraiseAdapter(Context context, List<AppraiseCheckVO> datas, OnItemClickListener callback) {
        this.data = datas;
        this.context = context;
        this.callback = callback;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list, so a null list from the constructor or
        // setData throws here.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        AppraiseCheckVO checkVO = data.get(position);
        // The cast holds because onCreateViewHolder only ever creates ViewHolderAppraise.
        ViewHolderAppraise viewHolderAppraise = (ViewHolderAppraise) holder;
        viewHolderAppraise.content.setText(checkVO.getContent());
        // Both branches set colour and background, so a recycled row never keeps the style of the
        // item it showed before.
        if(checkVO.isCheck()){
            viewHolderAppraise.content.setTextColor(ContextCompat.getColor(context, R.color.color_4285F4));
            viewHolderAppraise.content.setBackgroundResource(R.drawable.bg_shape_corners_15_side_blue_withe);
        }else{
            viewHolderAppraise.content.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
            viewHolderAppraise.content.setBackgroundResource(R.drawable.bg_shape_corners_15_side_ededed_withe);
        }
        // The lambda captures the position of this bind, so the callback receives the index the
        // row had when it was last bound; callback is not null-checked here.
        viewHolderAppraise.item.setOnClickListener(v -> {
            callback.onitemclick(position);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_lawyer_appraise, parent, false);
        return new ViewHolderAppraise(view);
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated binding class, which needs
     * them non-private.
     */
    static class ViewHolderAppraise extends RecyclerView.ViewHolder {
        @BindView(R.id.item_lawyer_appraise)
        LinearLayout item;
        @BindView(R.id.item_lawyer_appraise_text)
        TextView content;

        ViewHolderAppraise(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only swaps the reference; nothing here notifies the RecyclerView, so rows redraw only after
     * a separate notify call.
     */
    public void setData(List<AppraiseCheckVO> data) {
        this.data = data;
    }
}
