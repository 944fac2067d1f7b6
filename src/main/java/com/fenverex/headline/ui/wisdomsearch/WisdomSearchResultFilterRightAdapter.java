/*
 * Shows filter choices whose look depends on each bean's type and selection. In edit mode,
 * selected entries also show a delete icon. setData swaps the backing list without redrawing,
 * while setModel switches edit mode and triggers a full rebind, so calling setData and then
 * setModel refreshes both. Taps on a row and on its delete icon go to one ItemClickListener, with
 * codes 0 and 1 respectively.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;

import java.util.List;

import callback.ItemClickListener;

import app.stats.HeadlineConstants;

public class WisdomSearchResultFilterRightAdapter extends RecyclerView.Adapter<WisdomSearchResultFilterRightAdapter.MyViewHolder> {
    List<WisdomSearchResultFilterLawBean.ChildBean> data;
    LayoutInflater layoutInflater;
    private Context context;
    /**
     * Edit-mode flag. It stays false until setModel is called, so delete icons start hidden.
     */
    private boolean isEdit;
    private ItemClickListener recycleViewCallback;

    public WisdomSearchResultFilterRightAdapter(Context context, List<WisdomSearchResultFilterLawBean.ChildBean> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before a list is set.
        return data == null ? 0 : data.size();
    }

    public void setData(List<WisdomSearchResultFilterLawBean.ChildBean> list) {
        // No notify call here; the caller must call notifyDataSetChanged or setModel before the
        // new list appears.
        data = list;
    }

    public void setModel(boolean isEdit) {
        this.isEdit = isEdit;
        // Rebinds every row, since each row's delete-icon visibility depends on this flag.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        WisdomSearchResultFilterLawBean.ChildBean bean = data.get(position);
        holder.tvStrShow.setText(bean.getName());
        // Empty-type entries get the date-style background and light grey text whatever their
        // selection. Other entries get the selected or plain background with blue or dark text.
        if (TextUtils.equals(bean.getType(), HeadlineConstants.emptyType)) {
            holder.tvStrShow.setBackgroundResource(R.drawable.shape_wisdom_result_filter_date_bg);
            holder.tvStrShow.setTextColor(context.getResources().getColor(R.color.color_cccccc));
        } else {
            if (bean.isSelect()) {
                holder.tvStrShow.setBackgroundResource(R.drawable.shape_wisdom_result_filter_right_item_select_bg);
                holder.tvStrShow.setTextColor(context.getResources().getColor(R.color.color_4285f4));
            } else {
                holder.tvStrShow.setBackgroundResource(R.drawable.shape_wisdom_result_filter_right_item_bg);
                holder.tvStrShow.setTextColor(context.getResources().getColor(R.color.color_222222));
            }
        }
        // Visibility ignores the type, so a selected empty-type entry in edit mode still shows the
        // icon. For example, isSelect true with isEdit false gives GONE, and both true gives
        // VISIBLE.
        if (bean.isSelect() && isEdit) {
            holder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.ivDelete.setVisibility(View.GONE);
        }
        // Uses the position captured at bind time; row taps send 0 and delete taps send 1.
        holder.llRootView.setOnClickListener(view -> recycleViewCallback.onitemclick(position, 0));
        holder.ivDelete.setOnClickListener(view -> recycleViewCallback.onitemclick(position, 1));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wisdom_search_result_filter_right, parent, false);
        return new MyViewHolder(itemView);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_str_show)
        TextView tvStrShow;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
