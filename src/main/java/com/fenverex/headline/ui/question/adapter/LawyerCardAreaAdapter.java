/*
 * Shows area chips from a list of CommonTabVO items, one inflated item_lawyer_crad_area row per
 * entry. Each chip's text comes from the item's name, and its colours come from the item's check
 * flag. A tap on a chip passes the row's bind-time position to the OnItemClickListener. The
 * checked state is only read from the items here and never changed.
 */
package com.fenverex.headline.ui.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.CommonTabVO;

import java.util.List;

import callback.OnItemClickListener;

public class LawyerCardAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<CommonTabVO> data;
    private Context context;
    private OnItemClickListener callback;

    /**
     * The list is kept by reference, not copied, so outside changes show up at the next refresh.
     * It must not be null, since getItemCount calls size on it.
     */
    public LawyerCardAreaAdapter(Context context, List<CommonTabVO> data, OnItemClickListener callback) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        CommonTabVO vo = data.get(position);
        if (!TextUtils.isEmpty(vo.getName())) {
            // Names longer than four characters are cut, so "ABCDEF" becomes "ABCD..." while
            // "ABCD" is shown whole. A null or empty name shows "--".
            if (vo.getName().length() > 4) {
                String area = vo.getName().substring(0, 4) + "...";
                ((ViewHolderWord)holder).itemView.setText(area);
            } else {
                ((ViewHolderWord)holder).itemView.setText(vo.getName());
            }
        } else {
            ((ViewHolderWord)holder).itemView.setText("--");
        }

        // Both branches set the text colour and the background, because a recycled holder may
        // still carry the other state's styling.
        if (vo.isCheck()) {
            ((ViewHolderWord)holder).itemView.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
            ((ViewHolderWord)holder).itemView.setBackgroundResource(R.drawable.shape_corners_4_solid_4285f4);
        } else {
            ((ViewHolderWord)holder).itemView.setTextColor(ContextCompat.getColor(context, R.color.color_4285F4));
            ((ViewHolderWord)holder).itemView.setBackgroundResource(R.drawable.bg_shape_corners_4_side_blue_withe);
        }

        ((ViewHolderWord)holder).itemView.setOnClickListener(view -> callback.onitemclick(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_lawyer_crad_area, parent, false);
        return new ViewHolderWord(view);
    }


    static class ViewHolderWord extends RecyclerView.ViewHolder {
        /**
         * Declared here, this TextView field hides RecyclerView.ViewHolder's final itemView, so
         * holder.itemView on this type is the chip text.
         */
        @BindView(R.id.item_lawyer_area_text)
        TextView itemView;

        ViewHolderWord(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only swaps the reference, so nothing is redrawn until a notify method is called on the
     * adapter.
     */
    public void setData(List<CommonTabVO> data) {
        this.data = data;
    }
}
