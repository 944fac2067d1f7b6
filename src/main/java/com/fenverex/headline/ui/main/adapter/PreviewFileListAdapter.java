/*
 * Lists a demo's files by name and reports taps with the file's URL to an ItemActionListener. The
 * checked file gets one text color, icon and background, and every other file gets another set.
 * onBindViewHolder reads the check flag from each item and wires the row to handleItemClick. The
 * adapter never changes that flag, so selection changes come from the caller updating the items
 * and rebinding. setData swaps the list without notifying RecyclerView.
 */
package com.fenverex.headline.ui.main.adapter;

import listener.ItemActionListener;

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

import common.ApiFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.DemoDataVO;

import java.util.List;

public class PreviewFileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<DemoDataVO.BodyBean.BodyData.FileData> data;
    private Context context;
    private ItemActionListener callback;

    public PreviewFileListAdapter(Context context, List<DemoDataVO.BodyBean.BodyData.FileData> data, ItemActionListener callback) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Passes the bind-time position and the file's URL. The callback is called without a null
     * check, so it must be set.
     */
    private void handleItemClick(int position, DemoDataVO.BodyBean.BodyData.FileData item, View v) {
        callback.onItemClick(position, item.getFileUrl());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        DemoDataVO.BodyBean.BodyData.FileData item = data.get(position);
        // A null or empty file name shows as blank text.
        if (!TextUtils.isEmpty(item.getFileName())) {
            ((ViewHolderText) holder).textView.setText(item.getFileName());
        } else {
            ((ViewHolderText) holder).textView.setText("");
        }
        // Both branches set text color, icon and background, so a recycled row never keeps the
        // look of a previously bound file.
        if(item.isCheck()){
            ApiFactory.applyTextColor(context,2131099756,((ViewHolderText) holder).textView);
            ((ViewHolderText) holder).imgView.setImageResource(2131624821);
            ((ViewHolderText) holder).itemView.setBackgroundResource(2131230919);
        }else{
            ApiFactory.applyTextColor(context,2131099725,((ViewHolderText) holder).textView);
            ((ViewHolderText) holder).imgView.setImageResource(2131624822);
            ((ViewHolderText) holder).itemView.setBackgroundResource(2131230926);
        }
        ((ViewHolderText) holder).itemView.setOnClickListener(
                v -> handleItemClick(position, item, v)
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout, and attachToRoot false leaves attaching to RecyclerView.
        View inflate = mInflater.inflate(2131493477, parent, false);
        return new ViewHolderText(inflate);
    }

    /**
     * Looks up its three views with ButterKnife once per created row, so each bind only sets text,
     * styles and the listener.
     */
    public static class ViewHolderText extends RecyclerView.ViewHolder {
        @BindView(2131298067)
        LinearLayout itemView;
        @BindView(R.id.img)
        ImageView imgView;
        @BindView(2131298066)
        TextView textView;

        public ViewHolderText(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter before rows change.
     */
    public void setData(List<DemoDataVO.BodyBean.BodyData.FileData> data) {
        this.data = data;
    }
}
