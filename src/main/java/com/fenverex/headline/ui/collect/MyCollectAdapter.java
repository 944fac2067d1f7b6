/*
 * Shows a user's collection folders as RecyclerView rows, each with a name and a "个内容" count, and
 * switches every row between a select icon and an edit icon depending on edit mode. Rows read
 * their state from the data list the caller passes in. Tapping the select icon flips that item's
 * select flag in the same list and rebinds all rows. Taps on the edit icon and on the row body are
 * not handled here; they go to the ItemClickListener with codes 1 and 2 plus the row position. The
 * last row may also show a bottom marker text.
 */
package com.fenverex.headline.ui.collect;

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
import com.fenverex.headline.vo.MyCollectDirListVO;

import java.util.List;

import callback.ItemClickListener;

public class MyCollectAdapter extends RecyclerView.Adapter<MyCollectAdapter.MyViewHolder> {

    /**
     * Edit-mode flag read on every bind; change it through setEditStatus so the rows are redrawn.
     */
    private boolean isEdit;

    LayoutInflater layoutInflater;
    /**
     * Same list object the caller passed in, so select toggles made here are visible to the caller
     * and the caller's changes appear after a notify.
     */
    List<MyCollectDirListVO.BodyBean> data;
    private Context context;
    private ItemClickListener recycleViewCallback;

    public MyCollectAdapter(Context context, List<MyCollectDirListVO.BodyBean> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Switches all rows between the select and edit icons by rebinding the whole list.
     */
    public void setEditStatus(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The click listener below captures this bean, so a toggle acts on this exact item.
        MyCollectDirListVO.BodyBean databean = data.get(position);

        holder.tvDirName.setText(databean.getDirName());
        // The count is appended as is, so a count of 3 shows as "3个内容".
        holder.tvDirChildNum.setText(databean.getCollectCount() + "个内容");

        if (isEdit) {
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.ivEdit.setVisibility(View.GONE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
            holder.ivEdit.setVisibility(View.VISIBLE);
        }

        // Toggling rebinds every row so the icon below is redrawn from the new flag; this tap
        // sends no callback.
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                databean.setSelect(!databean.isSelect());
                notifyDataSetChanged();
            }
        });

        // The icon is set on every bind because a recycled holder keeps the image of its previous
        // item.
        if (databean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.icon_collect_select);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.icon_collect_select_none);
        }

        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 tells the listener the edit icon was tapped, using the position captured
                // at bind time.
                recycleViewCallback.onitemclick(position, 1);
            }
        });

        // Example: with 3 folders, only position 2 reaches the inner check, and every other row
        // hides tvNoneData.
        if (position == data.size() - 1) {
            //最后一个展示底线
            //如果为我的收藏夹且收藏数为0，则不展示，其余都展示
            if (TextUtils.equals(databean.getDirName(), "我的收藏夹") && TextUtils.equals(databean.getCollectCount(), "0")) {
                holder.tvNoneData.setVisibility(View.GONE);
            } else {
                holder.tvNoneData.setVisibility(View.VISIBLE);
            }
        } else {
            //其他数据都不展示底线
            holder.tvNoneData.setVisibility(View.GONE);
        }

        holder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 marks a tap on the row body.
                recycleViewCallback.onitemclick(position, 2);
            }
        });
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent so layout params apply, but does not attach, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collect, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Holds the row views; ButterKnife.bind fills the annotated fields from the row layout in the
     * constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.tv_dir_name)
        TextView tvDirName;
        @BindView(R.id.tv_dir_child_num)
        TextView tvDirChildNum;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.rl_root_view)
        LinearLayout rlRootView;
        @BindView(R.id.tv_none_data)
        TextView tvNoneData;
        @BindView(R.id.ll_content_show)
        LinearLayout llContentShow;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
