/*
 * Lists the chosen filter entries as chips, showing each ChildBean's name next to a delete icon. A
 * tap on the icon reports the row position with action code 0 to the ItemClickListener. The list
 * may be null, which shows no rows, and can be replaced later through setData.
 */
package com.fenverex.headline.ui.wisdomsearch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;

import java.util.List;

import callback.ItemClickListener;

public class WisdomSearchResultFilterAdapter extends RecyclerView.Adapter<WisdomSearchResultFilterAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private ItemClickListener recycleViewCallback;
    private List<WisdomSearchResultFilterLawBean.ChildBean> data;

    public WisdomSearchResultFilterAdapter(Context context, List<WisdomSearchResultFilterLawBean.ChildBean> data, ItemClickListener recycleViewCallback) {
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with a null list.
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    /**
     * Only swaps the reference. The caller must call one of RecyclerView's notify methods before
     * the rows redraw, and the list is not copied.
     */
    public void setData(List<WisdomSearchResultFilterLawBean.ChildBean> list) {
        this.data = list;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position is always below the count returned above, so the list is non-null here.
        final WisdomSearchResultFilterLawBean.ChildBean childBean = data.get(position);
        // A null or empty name clears the text view.
        if (!TextUtils.isEmpty(childBean.getName())) {
            holder.tvStrShow.setText(childBean.getName());
        } else {
            holder.tvStrShow.setText("");
        }
        // The listener is called without a null check, so the adapter has to be built with a
        // non-null ItemClickListener. The reported position is the one captured at bind time.
        holder.ivDelete.setOnClickListener(view -> {
            recycleViewCallback.onitemclick(position, 0);
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Attaching is left to RecyclerView. The parent is passed only for its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wisdom_search_result_new_filter, parent, false);
        return new MyViewHolder(itemView);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_str_show)
        TextView tvStrShow;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvStrShow and ivDelete through the binding class before any bind can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
