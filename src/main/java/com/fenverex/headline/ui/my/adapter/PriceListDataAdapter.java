/*
 * Shows the items of a plan as a plain list of text rows. Each row has three text views: the
 * item's name, its expiry time and its description, which goes into the view called moneyView.
 * Empty values are written as "" so recycled rows keep no stale text. The adapter has no click
 * handling.
 */
package com.fenverex.headline.ui.my.adapter;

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

import com.fenverex.headline.vo.buy.CheckComboItem;

import java.util.List;

public class PriceListDataAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    /**
     * Replaced by setData; getItemCount assumes it is non-null.
     */
    private List<CheckComboItem> data;

    private Context context;

    public PriceListDataAdapter(Context context, List<CheckComboItem> data) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CheckComboItem vo = data.get(position);
        // Each of the three fields gets the same treatment: its text when present, otherwise "".
        if (!TextUtils.isEmpty(vo.getName())) {
            ((ViewHolder) holder).nameView.setText(vo.getName());
        } else {
            ((ViewHolder) holder).nameView.setText("");
        }

        if (!TextUtils.isEmpty(vo.getExpTime())) {
            ((ViewHolder) holder).timeView.setText(vo.getExpTime());
        } else {
            ((ViewHolder) holder).timeView.setText("");
        }

        // The description is shown in moneyView.
        if (!TextUtils.isEmpty(vo.getDesc())) {
            ((ViewHolder) holder).moneyView.setText(vo.getDesc());
        } else {
            ((ViewHolder) holder).moneyView.setText("");
        }


    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without attaching it to the parent; RecyclerView attaches the
        // row.
        View view = mInflater.inflate(2131493360, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Only swaps the list; the caller must notify the adapter to refresh the rows.
     */
    public void setData(List<CheckComboItem> data) {
        this.data = data;
    }

    /**
     * ButterKnife binding in the constructor fills all three text fields before the first bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131298630)
        TextView nameView; // 套餐名字

        @BindView(2131298627)
        TextView timeView; // 套餐时长

        @BindView(2131298629)
        TextView moneyView; // 套餐描述

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
