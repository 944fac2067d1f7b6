/*
 * Shows a list of CheckCombo plans, one price card per row, through RecyclerView.
 * onCreateViewHolder inflates the row and PriceViewHolder binds its views with ButterKnife.
 * onBindViewHolder then sets every view for the row's plan, including selection styling, prices
 * and the three optional tags. A tap on the card is passed to the OnItemClickListener with the row
 * position.
 */
package com.fenverex.headline.ui.my.adapter;

import callback.OnItemClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import common.ApiFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.util.NumberUtils;
import com.fenverex.headline.vo.buy.CheckCombo;

import java.util.List;

public class PriceListAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    /**
     * Read on every bind and count; setData replaces it without telling RecyclerView.
     */
    private List<CheckCombo> data;

    private Context context;

    /**
     * May be null; dispatchItemClick checks for it before calling.
     */
    private OnItemClickListener callback;

    public PriceListAdapter(Context context, List<CheckCombo> data, OnItemClickListener callback) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Only the position reaches the listener; the tapped view is passed in but not forwarded.
     */
    private void dispatchItemClick(int position, View view) {
        if (callback != null) {
            callback.onitemclick(position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Values above zero are formatted by NumberUtils.fenToYuanDecimal and anything else shows
     * fallbackText; for example v = 0 with fallback "0.00" shows "0.00".
     */
    private void setTextValue(TextView textView, double v, String fallbackText) {
        if (v > 0) {
            textView.setText(NumberUtils.INSTANCE.fenToYuanDecimal(v));
        } else {
            textView.setText(fallbackText);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CheckCombo vo = data.get(position);
        // The first row hides its empty view and every later row shows it, so the gap appears only
        // between rows.
        if (position != 0) {
            ((PriceViewHolder) holder).emptyView.setVisibility(View.VISIBLE);
        } else {
            ((PriceViewHolder) holder).emptyView.setVisibility(View.GONE);
        }
        // Background follows the plan's select flag, and both branches set it so a recycled row
        // loses the old style.
        if (vo.isSelect()) {
            ((PriceViewHolder) holder).checkView.setBackgroundResource(2131230909);
        } else {
            ((PriceViewHolder) holder).checkView.setBackgroundResource(2131230908);
        }

        // An empty name is written as "" so a recycled row does not keep the previous plan's text.
        if(!TextUtils.isEmpty(vo.getPlanName())){
            ((PriceViewHolder) holder).yearView.setText(vo.getPlanName());
        } else {
            ((PriceViewHolder) holder).yearView.setText("");
        }

        // A missing price and a price of zero both end up showing "0.00".
        if(vo.getPlanPrice()!=null){
            setTextValue(((PriceViewHolder) holder).moneyView, vo.getPlanPrice(), "0.00");
        } else {
            ((PriceViewHolder) holder).moneyView.setText("0.00");
        }

        // The old price is shown only when it is above zero, in which case the strike-through flag
        // is added to the paint; for zero or null the text is blank.
        if(vo.getSourcePrice()!=null){
            setTextValue(((PriceViewHolder) holder).oldView, vo.getSourcePrice(), "");
            if (vo.getSourcePrice() > 0) {
                ((PriceViewHolder) holder).oldView.getPaint().setFlags(((PriceViewHolder) holder).oldView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
            }
        } else {
            ((PriceViewHolder) holder).oldView.setText("");
        }

        // The left tag is shown only when it has text and is hidden otherwise.
        if(!TextUtils.isEmpty(vo.getLeftTag())){
            ((PriceViewHolder) holder).leftView.setText(vo.getLeftTag());
            ((PriceViewHolder) holder).leftView.setVisibility(View.VISIBLE);
        } else {
            ((PriceViewHolder) holder).leftView.setVisibility(View.GONE);
        }

        // The right tag's text colour and background both depend on whether the plan is selected.
        if(!TextUtils.isEmpty(vo.getRightTag())){
            ((PriceViewHolder) holder).rightTextView.setText(vo.getRightTag());
            ((PriceViewHolder) holder).rightView.setVisibility(View.VISIBLE);
            if(vo.isSelect()){
                ApiFactory.setTextColorRes(context, 2131099942, ((PriceViewHolder) holder).rightTextView);
                ((PriceViewHolder) holder).rightView.setBackgroundResource(2131624192);
            } else {
                ApiFactory.setTextColorRes(context, 2131099905, ((PriceViewHolder) holder).rightTextView);
                ((PriceViewHolder) holder).rightView.setBackgroundResource(2131624193);
            }
        } else {
            ((PriceViewHolder) holder).rightView.setVisibility(View.GONE);
        }

        // The bottom tag is shown only when it has text and is hidden otherwise.
        if(!TextUtils.isEmpty(vo.getDownTag())){
            ((PriceViewHolder) holder).descView.setText(vo.getDownTag());
            ((PriceViewHolder) holder).descView.setVisibility(View.VISIBLE);
        } else {
            ((PriceViewHolder) holder).descView.setVisibility(View.GONE);
        }
        //设置监听
        ((PriceViewHolder) holder).checkView.setOnClickListener(v -> dispatchItemClick(position, v));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent so its layout params apply, but it is not
        // attached; RecyclerView attaches it.
        View view = mInflater.inflate(2131493316, parent, false);
        return new PriceViewHolder(view);
    }

    /**
     * This only swaps the list; the caller must call a notify method on the adapter for the rows
     * to redraw.
     */
    public void setData(List<CheckCombo> data) {
        this.data = data;
    }

    public static class PriceViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131297766)
        View emptyView; //空视图

        @BindView(2131297767)
        ConstraintLayout checkView; //底层容器

        @BindView(2131297773)
        TextView leftView;

        @BindView(2131297774)
        TextView yearView;

        @BindView(2131297769)
        TextView moneyView;

        @BindView(2131297770)
        TextView oldView;

        @BindView(2131297768)
        TextView descView;

        @BindView(2131297771)
        RelativeLayout rightView;

        @BindView(2131297772)
        TextView rightTextView;

        public PriceViewHolder(View view) {
            super(view);
            // Binding in the constructor means every view field is set before onBindViewHolder
            // first uses the holder.
            ButterKnife.bind(this, view);
        }
    }
}
