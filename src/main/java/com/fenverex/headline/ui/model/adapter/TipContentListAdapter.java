/*
 * Shows a list of tip texts, where a row may also begin with a header carrying a title and an
 * icon. onBindViewHolder reads the bean at the position, shows or hides the header from isShow,
 * and always sets the content text. When the row is tapped, it sends the position and the content
 * text to CommonItemClickListener.
 */
package com.fenverex.headline.ui.model.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.fenverex.headline.vo.TipWordDescVO;

import java.util.List;

import callback.CommonItemClickListener;

public class TipContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TipWordDescVO.BodyBean> data;
    private LayoutInflater mInflater;
    private CommonItemClickListener callback;

    public TipContentListAdapter(Context context, List<TipWordDescVO.BodyBean> data, CommonItemClickListener callback) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        TipWordDescVO.BodyBean dataBean = data.get(position);
        // A hidden header keeps whatever title and icon a recycled holder had, since they are only
        // overwritten when isShow is true. getIconUrl's value goes to setImageResource, so it is
        // used as a drawable resource id.
        if (!dataBean.isShow()) {
            ((ViewHolderTipChange) viewHolder).topView.setVisibility(View.GONE);
        } else {
            ((ViewHolderTipChange) viewHolder).topView.setVisibility(View.VISIBLE);
            ((ViewHolderTipChange) viewHolder).titleView.setText(dataBean.getTitle());
            ((ViewHolderTipChange) viewHolder).imgView.setImageResource(dataBean.getIconUrl());
        }
        ((ViewHolderTipChange) viewHolder).contentView.setText(dataBean.getContext());
        ((ViewHolderTipChange) viewHolder).itemView.setOnClickListener(v -> callback.onItemClick(position, dataBean.getContext()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = mInflater.inflate(R.layout.item_model_question_change, parent, false);
        return new ViewHolderTipChange(contentView);
    }

    /**
     * Stores the new list without notifying, so rows update only after a notify call.
     */
    public void setData(List<TipWordDescVO.BodyBean> bodyBean) {
        this.data = bodyBean;
    }

    /**
     * Its itemView field is the bound LinearLayout, not the inherited itemView, so the tap
     * listener set in onBindViewHolder goes on that layout.
     */
    static class ViewHolderTipChange extends RecyclerView.ViewHolder {

        @BindView(R.id.item_model_change_view)
        LinearLayout itemView;
        @BindView(R.id.item_model_change_Title)
        LinearLayout topView;
        @BindView(R.id.item_model_change_img)
        ImageView imgView;
        @BindView(R.id.item_model_change_name)
        TextView titleView;
        @BindView(R.id.item_model_change_desc)
        TextView contentView;

        ViewHolderTipChange(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
