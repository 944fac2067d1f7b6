/*
 * Binds each folder in the caller's list to a row showing its name, its item count and a select
 * icon. The constructor keeps the caller's list reference, so changes the screen makes show after
 * it notifies. The adapter keeps no selection state of its own.
 */
package com.fenverex.headline.ui.collect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.MyCollectDirListVO;

import java.util.List;

import callback.ItemClickListener;

/**
 * Target folder rows of the "move to" screen, in the same row layout as the folder picker. A tap
 * only reports the row with action code 0; the screen keeps the single selection and notifies.
 */
public class MyCollectMoveToAdapter extends RecyclerView.Adapter<MyCollectMoveToAdapter.MyViewHolder> {

    private List<MyCollectDirListVO.BodyBean> data;
    private Context context;
    private ItemClickListener recycleViewCallback;

    public MyCollectMoveToAdapter(Context context, List<MyCollectDirListVO.BodyBean> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MyCollectDirListVO.BodyBean databean = data.get(position);
        holder.tvDirName.setText(databean.getDirName());
        // The count is followed by a fixed suffix, so a folder holding 3 items shows "3个内容".
        holder.tvDirChildNum.setText(databean.getCollectCount() + "个内容");
        // The icon is chosen only from the item's isSelect flag, so a selection moves only when
        // the screen changes the flags and rows rebind.
        holder.ivSelect.setImageResource(databean.isSelect() ? R.mipmap.icon_collect_select : R.mipmap.icon_collect_select_none);
        // The shared row layout has an empty-folder hint, and it is hidden on every row here.
        holder.tvNoneData.setVisibility(View.GONE);
        // The position is fixed when the row binds and sent with action code 0.
        holder.llContentShow.setOnClickListener(v -> recycleViewCallback.onitemclick(position, 0));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collect_add, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets their
     * content.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSelect;
        TextView tvDirName;
        TextView tvDirChildNum;
        TextView tvNoneData;
        LinearLayout llContentShow;

        public MyViewHolder(View view) {
            super(view);
            ivSelect = view.findViewById(R.id.iv_select);
            tvDirName = view.findViewById(R.id.tv_dir_name);
            tvDirChildNum = view.findViewById(R.id.tv_dir_child_num);
            tvNoneData = view.findViewById(R.id.tv_none_data);
            llContentShow = view.findViewById(R.id.ll_content_show);
        }
    }
}
