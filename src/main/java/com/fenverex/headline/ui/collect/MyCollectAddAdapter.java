/*
 * Lists collection folders so the user can pick where to add an item. Each row shows the folder
 * name, its count and a select icon drawn from the bean's select flag. Tapping the content area
 * flips that flag in the caller's shared list, rebinds all rows and then reports the tap to the
 * listener with code 0, so the caller can update its count. The last row may show a bottom marker,
 * which is hidden only for an empty "我的收藏夹" folder.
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

public class MyCollectAddAdapter extends RecyclerView.Adapter<MyCollectAddAdapter.MyViewHolder> {


    LayoutInflater layoutInflater;
    /**
     * Shared with the caller; the select flags set here are what the caller later reads to build
     * its list of folder ids.
     */
    List<MyCollectDirListVO.BodyBean> data;
    private Context context;
    private ItemClickListener recycleViewCallback;

    public MyCollectAddAdapter(Context context, List<MyCollectDirListVO.BodyBean> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        MyCollectDirListVO.BodyBean databean = data.get(position);

        holder.tvDirName.setText(databean.getDirName());
        holder.tvDirChildNum.setText(databean.getCollectCount() + "个内容");


        // The flag is flipped before the listener is called, so after a tap that selects a row the
        // listener already sees isSelect() as true.
        holder.llContentShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                databean.setSelect(!databean.isSelect());
                notifyDataSetChanged();
                recycleViewCallback.onitemclick(position, 0);
            }
        });

        // The icon is reset on every bind because a recycled holder keeps its last image.
        if (databean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.icon_collect_select);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.icon_collect_select_none);
        }


        // Example: with a single folder, its row is also the last row, so the marker shows unless
        // that folder is "我的收藏夹" with count "0".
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


    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the add-mode row layout, which has no edit icon.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collect_add, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_select)
        ImageView ivSelect;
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
