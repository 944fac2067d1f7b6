/*
 * Shows lawyer cards in a RecyclerView, one row per CardBean. onBindViewHolder fills the name,
 * employer, practice area and address, using a placeholder text for any that are empty. It loads
 * the avatar through GlideUtils, or shows a default header icon when there is no avatar URL. Two
 * click targets report to the ItemClickListener with the same position and an action code: 0 for
 * the card, 1 for the ask button.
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
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.vo.LawyerCardVO;

import java.util.List;

import callback.ItemClickListener;

public class LawyerCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LawyerCardVO.BodyBean.CardBean> data;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * May be null; both click handlers check it before calling.
     */
    private ItemClickListener callback;

    public LawyerCardAdapter(Context context, List<LawyerCardVO.BodyBean.CardBean> data, ItemClickListener callback) {
        mInflater = LayoutInflater.from(context);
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
        LawyerCardVO.BodyBean.CardBean model = data.get(position);
        // Every field is set in both branches so a recycled holder never shows an earlier lawyer's
        // text.
        if (!TextUtils.isEmpty(model.getName())) {
            ((CardViewHolder) holder).nameView.setText(model.getName());
        } else {
            ((CardViewHolder) holder).nameView.setText("暂无设置");
        }
        // The default icon in the else branch also replaces any image left on a recycled holder.
        if (!TextUtils.isEmpty(model.getAvatar())) {
            GlideUtils.displayImage(model.getAvatar(), ((CardViewHolder) holder).photoView);
        } else {
            ((CardViewHolder) holder).photoView.setImageResource(R.mipmap.icon_my_normal_header);
        }
        if (!TextUtils.isEmpty(model.getWorkUnit())) {
            ((CardViewHolder) holder).companyView.setText(model.getWorkUnit());
        } else {
            ((CardViewHolder) holder).companyView.setText("暂无设置");
        }
        if (!TextUtils.isEmpty(model.getGoodAtDomain())) {
            ((CardViewHolder) holder).areaView.setText(model.getGoodAtDomain());
        } else {
            ((CardViewHolder) holder).areaView.setText("暂无设置");
        }
        if (!TextUtils.isEmpty(model.getAddress())) {
            ((CardViewHolder) holder).addressView.setText(model.getAddress());
        } else {
            ((CardViewHolder) holder).addressView.setText("暂无设置");
        }
        ((CardViewHolder) holder).itemView.setOnClickListener(view -> {
            // A card tap is reported (action 0) only when the card has a non-empty cardId;
            // otherwise the tap does nothing.
            if (!TextUtils.isEmpty(model.getCardId()) && callback != null) {
                callback.onitemclick(position, 0);
            }
        });
        ((CardViewHolder) holder).askView.setOnClickListener(view -> {
            // The ask button reports action 1 whether or not the card has a cardId.
            if (callback != null) {
                callback.onitemclick(position, 1);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Parent is used only for layout params; RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.item_lawyer_card_info, parent, false);
        return new CardViewHolder(view);
    }

    /**
     * Its itemView field hides RecyclerView.ViewHolder.itemView and refers to the bound card
     * LinearLayout.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_lawyer_card_view)
        LinearLayout itemView;
        @BindView(R.id.item_lawyer_card_photo)
        ImageView photoView;
        @BindView(R.id.item_lawyer_card_name)
        TextView nameView;
        @BindView(R.id.item_lawyer_card_company)
        TextView companyView;
        @BindView(R.id.item_lawyer_card_area)
        TextView areaView;
        @BindView(R.id.item_lawyer_card_address)
        TextView addressView;
        @BindView(R.id.item_lawyer_card_ask)
        LinearLayout askView;

        CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list reference without notifying; rows update only after the caller calls a
     * notify method.
     */
    public void setData(List<LawyerCardVO.BodyBean.CardBean> newData) {
        this.data = newData;
    }
}
